/*
 * Builds a list of artist entries from music rows of the external audio store on a background
 * thread and passes it to a callback. The query and how each entry is filled depend on the SDK
 * level. From 29 on, each entry comes from Artist.fromCursor and gets a song count from a separate
 * query per row. Below 29, entries are named after the file's parent folder, keyed by album id,
 * and counted while the rows are walked. Entries are deduplicated by id, and onPostExecute hands
 * the list to the listener given at construction.
 */
package com.example.castingfull.chromecast.AsyncClasses;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.AudioColumns;
import android.provider.MediaStore.Audio.Media;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.castingfull.chromecast.connection.MediaStoreColumns;
import com.example.castingfull.chromecast.model.Artist;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArtistDataAsynctask extends AsyncTask {
    public final MediaStoreColumns repository;
    public final Context context;
    public final Function1<ArrayList<Artist>, Unit> listener;

    public ArtistDataAsynctask(Context context, Function1<? super ArrayList<Artist>, Unit> listener) {
        this.context = context;
        this.listener = (Function1<ArrayList<Artist>, Unit>) listener;
        repository = new MediaStoreColumns(context);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Void[] voids = (Void[]) params;
        Cursor cursor;
        MediaStoreColumns repository = this.repository;
        Context context = repository.context;
        Uri uri = Media.EXTERNAL_CONTENT_URI;
        String binarySelection = (String) repository.idColumn.getValue();
        Log.e("TAG", "doInBackground: for id ==>" + repository.idColumn.getValue());

        String sortOrder1 = (String) repository.artistColumn.getValue();
        String sortOrder2 = (String) repository.audioIdColumn.getValue();
        String sortOrder3 = (String) repository.audioAlbumColumn.getValue();
        String sortOrder4 = (String) repository.audioArtistColumn.getValue();
        String[] projection;

        try {
            // API 29 and up request the wider projection, and the cursor is passed whole to
            // Artist.fromCursor; lower levels request only the three columns the fallback branch
            // reads by name.
            if (Build.VERSION.SDK_INT >= 29) {
                projection = new String[]{
                        BaseColumns._ID,
                        AudioColumns.TITLE,
                        AudioColumns.ARTIST,
                        AudioColumns.DURATION,
                        AudioColumns.BUCKET_ID,
                        AudioColumns.BUCKET_DISPLAY_NAME,
                        AudioColumns.BUCKET_DISPLAY_NAME,
                        AudioColumns.DATA,
                        AudioColumns.ALBUM,
                        AudioColumns.ALBUM_ID,
                        AudioColumns.TRACK,
                        AudioColumns.ARTIST_ID,
                        AudioColumns.DISPLAY_NAME,
                };
                // Only rows whose is_music is non-zero are returned, ordered by artist key; any
                // exception from either query leaves the cursor null, and the task then returns an
                // empty list.
                cursor = context.getContentResolver().query(uri, projection, "is_music != 0", (String[]) null,
                        AudioColumns.ARTIST_KEY);
            } else {
                projection = new String[]{
                        AudioColumns.DATA,
                        AudioColumns.ALBUM_ID,
                        AudioColumns.DISPLAY_NAME,
                };
                cursor = context.getContentResolver().query(uri, projection, "is_music != 0", (String[]) null,
                        AudioColumns.ARTIST_KEY);
            }
        } catch (Exception e) {
            cursor = null;
        }

        ArrayList audios = new ArrayList<>();
        HashSet audioList = new HashSet();
        Cursor c = cursor;
        if (c != null) {
            // Walking from the last row back means the first entry kept for a repeated id is the
            // one nearest the end of the artist-key order.
            if (c.moveToLast()) {
                HashMap<Long, Integer> songCounts = new HashMap<>();
                do {
                    Artist audio1;
                    if (Build.VERSION.SDK_INT >= 29) {
                        audio1 = Artist.Companion.fromCursor(c);
                        // One extra query runs for every row, duplicates included, so cost grows
                        // with the number of songs; a failed or empty query gives 0, shown as "0
                        // Songs".
                        int tracks = getCount(
                                this.context,
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                audio1.getId() + "");
                        audio1.setCounter(tracks + " Songs");
                    } else {
                        int songsFileDataColumn = c.getColumnIndexOrThrow(AudioColumns.DATA);
                        int songsAlbumIdColumn = c.getColumnIndexOrThrow(AudioColumns.ALBUM_ID);
                        String albumPath = c.getString(songsFileDataColumn);
                        // The name is the last folder of the file path, e.g. /music/Live/track.mp3
                        // gives Live.
                        String albumName = new File(albumPath).getParentFile().getName();
                        long albumId = c.getLong(songsAlbumIdColumn);

                        audio1 = new Artist();
                        audio1.setName(albumName);
                        audio1.setId(albumId);

                        // Rows are counted per album id; the counters are set once all rows are read.
                        Integer seen = songCounts.get(albumId);
                        songCounts.put(albumId, seen == null ? 1 : seen + 1);
                    }


                    Long id = audio1.getId();
                    // Rows whose id was already added are skipped, though below 29 they have
                    // already been counted in songCounts.
                    if (!audioList.contains(id)) {
                        audioList.add(id);
                        audios.add(audio1);
                    }

                } while (c.moveToPrevious());
                // Counters are filled only after the loop because a later row may share an album
                // id; e.g. three rows with album id 7 give one entry with "3 Songs".
                if (Build.VERSION.SDK_INT < 29) {
                    for (Object o : audios) {
                        Artist a = (Artist) o;
                        a.setCounter(songCounts.get(a.getId()) + " Songs");
                    }
                }
            }
            c.close();
        }

        return (Object) audios;
    }

    /**
     * Counts the rows of the given URI whose bucket_id equals the passed string, returning that
     * number, or 0 when the SDK is below 29, the cursor is null or empty, or the query throws.
     */
    private int getCount(@NonNull Context context, @NonNull Uri uri, @NonNull String bucketId) {
        Cursor cursor = null;
        String selection;
        String[] selectionArgs;

        int count1 = 0;

        try {

            if (Build.VERSION.SDK_INT >= 29) {
                selection = "bucket_id=?";
                selectionArgs = new String[]{bucketId};

                cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
                if (cursor != null && cursor.moveToFirst()) {
                    count1 = cursor.getCount();
                }
                if (cursor != null) {
                    cursor.close();
                }

            }

        } catch (Exception ignored) {
        }


        return count1;
    }


    @Override
    public void onPostExecute(Object data) {
        // The cast lets Java pick the typed overload below, which does the actual delivery.
        onPostExecute((ArrayList) data);
    }

    public void onPostExecute(ArrayList<Artist> result) {
        super.onPostExecute(result);
        // The listener gets the list on the main thread once the background work finishes.
        this.listener.invoke(result);
    }
}
