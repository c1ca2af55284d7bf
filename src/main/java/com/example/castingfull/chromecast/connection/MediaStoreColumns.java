/*
 * Holds lazily resolved MediaStore column names, mostly audio ones, next to the Context passed in
 * at construction. Each field wraps an AudioColumnName constant in a Kotlin lazy, so its string is
 * produced on the first getValue() and reused afterwards. The fields are declared as raw Lazy, so
 * readers get an Object and must cast it to String.
 */
package com.example.castingfull.chromecast.connection;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class MediaStoreColumns {

  public final Context context;
  /**
   * Field names and constant names do not match one to one. videoIdColumn uses _id_3 and idColumn
   * uses _id_2, yet both, like audioIdColumn, resolve to "_id".
   */
  public final Lazy audioIdColumn = LazyKt.lazy(AudioColumnName._id_1);
  public final Lazy audioAlbumColumn = LazyKt.lazy(AudioColumnName.album_1);
  public final Lazy audioArtistColumn = LazyKt.lazy(AudioColumnName.artist_1);
  public final Lazy videoIdColumn = LazyKt.lazy(AudioColumnName._id_3);
  public final Lazy titleColumn = LazyKt.lazy(AudioColumnName.title);
  public final Lazy dataColumn = LazyKt.lazy(AudioColumnName._data);
  public final Lazy albumIdColumn = LazyKt.lazy(AudioColumnName.album_id);
  public final Lazy albumNameColumn = LazyKt.lazy(AudioColumnName.album_2);
  public final Lazy artistIdColumn = LazyKt.lazy(AudioColumnName.artist_id);
  public final Lazy artistNameColumn = LazyKt.lazy(AudioColumnName.artist_3);
  public final Lazy durationColumn = LazyKt.lazy(AudioColumnName.duration);
  public final Lazy trackColumn = LazyKt.lazy(AudioColumnName.track);
  public final Lazy idColumn = LazyKt.lazy(AudioColumnName._id_2);
  public final Lazy artistColumn = LazyKt.lazy(AudioColumnName.artist_2);

  public MediaStoreColumns(Context context) {
    super();
    this.context = context;
  }

  /**
   * Maps shortTYpe to a column name. The numbered suffixes keep separate constants for names that
   * repeat: artist at 0, 4 and 7, _id at 1, 3 and 10, and album at 2 and 5.
   */
  public static final class AudioColumnName implements Function0<String> {
    public static final AudioColumnName artist_1 = new AudioColumnName(0);
    public static final AudioColumnName _id_1 = new AudioColumnName(1);
    public static final AudioColumnName album_1 = new AudioColumnName(2);
    public static final AudioColumnName _id_2 = new AudioColumnName(3);
    public static final AudioColumnName artist_2 = new AudioColumnName(4);
    public static final AudioColumnName album_2 = new AudioColumnName(5);
    public static final AudioColumnName album_id = new AudioColumnName(6);
    public static final AudioColumnName artist_3 = new AudioColumnName(7);
    public static final AudioColumnName artist_id = new AudioColumnName(8);
    public static final AudioColumnName duration = new AudioColumnName(9);
    public static final AudioColumnName _id_3 = new AudioColumnName(10);
    public static final AudioColumnName _data = new AudioColumnName(11);
    public static final AudioColumnName title = new AudioColumnName(12);
    public static final AudioColumnName track = new AudioColumnName(13);
    public final int shortTYpe;

    public AudioColumnName(int shortTYpe) {
      this.shortTYpe = shortTYpe;
    }

    @Override
    public final String invoke() {
      switch (this.shortTYpe) {
        case 0:
          return "artist";
        case 1:
          return "_id";
        case 2:
          return "album";
        case 3:
          return "_id";
        case 4:
          return "artist";
        case 5:
          return "album";
        case 6:
          return "album_id";
        case 7:
          return "artist";
        case 8:
          return "artist_id";
        case 9:
          return "duration";
        case 10:
          return "_id";
        case 11:
          return "_data";
        case 12:
          return "title";
        case 13:
          return "track";
        default:
          // Values outside 0 to 13 throw a NullPointerException through throw null.
          throw null;
      }
    }
  }
}
