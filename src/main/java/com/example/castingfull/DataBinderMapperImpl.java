/*
 * Maps Android layout resource ids and root-view tags to binding classes for the data binding
 * library. getDataBinder first turns a resource id into a dense local code from 1 to 22 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the exact string
 * expected for that layout before it constructs the binding. getLayoutId goes the other way, from
 * tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString turns BR ids into
 * names through InnerBrLookup. All three tables are filled once in static initializers and are
 * only read afterwards.
 */
package com.example.castingfull;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.databinding.ActivityChromeBindingImpl;
import com.example.castingfull.databinding.ActivitySlidePhotoBindingImpl;
import com.example.castingfull.databinding.ContentMainBindingImpl;
import com.example.castingfull.databinding.FragmentAllAlbumBindingImpl;
import com.example.castingfull.databinding.FragmentAllMediaBindingImpl;
import com.example.castingfull.databinding.FragmentAudioFolderBindingImpl;
import com.example.castingfull.databinding.FragmentAudiosBindingImpl;
import com.example.castingfull.databinding.FragmentCastControlBindingImpl;
import com.example.castingfull.databinding.FragmentDeviceListDialogBindingImpl;
import com.example.castingfull.databinding.FragmentHomeBindingImpl;
import com.example.castingfull.databinding.FragmentPhotosBindingImpl;
import com.example.castingfull.databinding.FragmentSongAlbumsBindingImpl;
import com.example.castingfull.databinding.FragmentSongArtistsBindingImpl;
import com.example.castingfull.databinding.FragmentSongsBindingImpl;
import com.example.castingfull.databinding.FragmentVideosBindingImpl;
import com.example.castingfull.databinding.RecyclerItemAlbumBindingImpl;
import com.example.castingfull.databinding.RecyclerItemDeviceBindingImpl;
import com.example.castingfull.databinding.RecyclerItemMediaBindingImpl;
import com.example.castingfull.databinding.RecyclerItemSlideBindingImpl;
import com.example.castingfull.databinding.RecyclerItemSongAlbumBindingImpl;
import com.example.castingfull.databinding.RecyclerItemSongArtistBindingImpl;
import com.example.castingfull.databinding.RecyclerItemSongBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The local codes run from 1 to 22 and are private to this class; 0 is kept free because
 * SparseIntArray.get returns 0 for a key that is absent, and getDataBinder reads 0 as an unknown
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCHROME = 1;

  private static final int LAYOUT_ACTIVITYSLIDEPHOTO = 2;

  private static final int LAYOUT_CONTENTMAIN = 3;

  private static final int LAYOUT_FRAGMENTALLALBUM = 4;

  private static final int LAYOUT_FRAGMENTALLMEDIA = 5;

  private static final int LAYOUT_FRAGMENTAUDIOFOLDER = 6;

  private static final int LAYOUT_FRAGMENTAUDIOS = 7;

  private static final int LAYOUT_FRAGMENTCASTCONTROL = 8;

  private static final int LAYOUT_FRAGMENTDEVICELISTDIALOG = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTPHOTOS = 11;

  private static final int LAYOUT_FRAGMENTSONGALBUMS = 12;

  private static final int LAYOUT_FRAGMENTSONGARTISTS = 13;

  private static final int LAYOUT_FRAGMENTSONGS = 14;

  private static final int LAYOUT_FRAGMENTVIDEOS = 15;

  private static final int LAYOUT_RECYCLERITEMALBUM = 16;

  private static final int LAYOUT_RECYCLERITEMDEVICE = 17;

  private static final int LAYOUT_RECYCLERITEMMEDIA = 18;

  private static final int LAYOUT_RECYCLERITEMSLIDE = 19;

  private static final int LAYOUT_RECYCLERITEMSONG = 20;

  private static final int LAYOUT_RECYCLERITEMSONGALBUM = 21;

  private static final int LAYOUT_RECYCLERITEMSONGARTIST = 22;

  /**
   * Keyed by R.layout resource id and valued by local code; the capacity of 22 matches the number
   * of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each LAYOUT_ constant appears here once and must also have a case in getDataBinder and a tag
    // in InnerLayoutIdLookup. A layout missing from this table makes getDataBinder return null for
    // it, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chrome, LAYOUT_ACTIVITYCHROME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slide_photo, LAYOUT_ACTIVITYSLIDEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_album, LAYOUT_FRAGMENTALLALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_media, LAYOUT_FRAGMENTALLMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_folder, LAYOUT_FRAGMENTAUDIOFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audios, LAYOUT_FRAGMENTAUDIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cast_control, LAYOUT_FRAGMENTCASTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_list_dialog, LAYOUT_FRAGMENTDEVICELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photos, LAYOUT_FRAGMENTPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_albums, LAYOUT_FRAGMENTSONGALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_artists, LAYOUT_FRAGMENTSONGARTISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_songs, LAYOUT_FRAGMENTSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_album, LAYOUT_RECYCLERITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_device, LAYOUT_RECYCLERITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_media, LAYOUT_RECYCLERITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_slide, LAYOUT_RECYCLERITEMSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_song, LAYOUT_RECYCLERITEMSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_song_album, LAYOUT_RECYCLERITEMSONGALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_song_artist, LAYOUT_RECYCLERITEMSONGARTIST);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of the 22 known
   * layouts. For example, R.layout.fragment_home maps to code 10, and a root tagged
   * "layout/fragment_home_0" yields a new FragmentHomeBindingImpl, while any other tag throws
   * IllegalArgumentException naming fragment_home and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table comes back as 0, which fails the test below and falls straight
    // through to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so an unknown layout with an untagged view
      // still returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local code with one tag literal and one binding class. The test calls
      // equals on the literal, so a tag that is not a String never matches and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHROME: {
          // A tag from another layout, or one with a different suffix such as
          // "layout/activity_chrome_1", does not match and reaches the throw below.
          if ("layout/activity_chrome_0".equals(tag)) {
            return new ActivityChromeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chrome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDEPHOTO: {
          if ("layout/activity_slide_photo_0".equals(tag)) {
            return new ActivitySlidePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slide_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLALBUM: {
          if ("layout/fragment_all_album_0".equals(tag)) {
            return new FragmentAllAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLMEDIA: {
          if ("layout/fragment_all_media_0".equals(tag)) {
            return new FragmentAllMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOFOLDER: {
          if ("layout/fragment_audio_folder_0".equals(tag)) {
            return new FragmentAudioFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOS: {
          if ("layout/fragment_audios_0".equals(tag)) {
            return new FragmentAudiosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audios is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASTCONTROL: {
          if ("layout/fragment_cast_control_0".equals(tag)) {
            return new FragmentCastControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cast_control is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICELISTDIALOG: {
          if ("layout/fragment_device_list_dialog_0".equals(tag)) {
            return new FragmentDeviceListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOS: {
          if ("layout/fragment_photos_0".equals(tag)) {
            return new FragmentPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGALBUMS: {
          if ("layout/fragment_song_albums_0".equals(tag)) {
            return new FragmentSongAlbumsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_albums is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGARTISTS: {
          if ("layout/fragment_song_artists_0".equals(tag)) {
            return new FragmentSongArtistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_song_artists is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGS: {
          if ("layout/fragment_songs_0".equals(tag)) {
            return new FragmentSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOS: {
          if ("layout/fragment_videos_0".equals(tag)) {
            return new FragmentVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMALBUM: {
          if ("layout/recycler_item_album_0".equals(tag)) {
            return new RecyclerItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMDEVICE: {
          if ("layout/recycler_item_device_0".equals(tag)) {
            return new RecyclerItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMMEDIA: {
          if ("layout/recycler_item_media_0".equals(tag)) {
            return new RecyclerItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_media is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSLIDE: {
          if ("layout/recycler_item_slide_0".equals(tag)) {
            return new RecyclerItemSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSONG: {
          if ("layout/recycler_item_song_0".equals(tag)) {
            return new RecyclerItemSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_song is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSONGALBUM: {
          if ("layout/recycler_item_song_album_0".equals(tag)) {
            return new RecyclerItemSongAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_song_album is invalid. Received: " + tag);
        }
        // The last case is code 22, the largest value held in INTERNAL_LAYOUT_ID_LOOKUP, so every
        // positive code read from that table has a case.
        case  LAYOUT_RECYCLERITEMSONGARTIST: {
          if ("layout/recycler_item_song_artist_0".equals(tag)) {
            return new RecyclerItemSongArtistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_song_artist is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown, because each case above either returns a binding or
    // throws.
    return null;
  }

  /**
   * Returns a one-element list holding a new base-adapters mapper. The list is sized 1 to match,
   * and a fresh mapper instance is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 give "_all", "OnClickListener", "onClick" and "viewModel"; any other id gives
    // null, because SparseArray.get returns null for an absent key.
    return InnerBrLookup.brNames.get(localId);
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layoutId it
   * requires views[0] to carry a tag and throws RuntimeException if it does not. Every path that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, an unknown id gives 0, which skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a tag string to its R.layout id and returns 0
   * for a null or unknown tag. For example, "layout/fragment_songs_0" gives
   * R.layout.fragment_songs, while the bare name "fragment_songs" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, which is the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // The null check comes before unboxing, because auto-unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Read-only after class initialization. Its ids and names mirror the constants in BR, so the two
   * must change together or convertBrIdToString reports the wrong name.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 4 matches the four BR ids put below.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "OnClickListener");
      brNames.put(2, "onClick");
      brNames.put(3, "viewModel");
    }

    /**
     * The private constructor leaves only the static table; the class is never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to its R.layout id. Each key is "layout/" followed by the layout name and
   * "_0", the same form tested in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 22 entries put in the static block below.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(22);

    static {
      // Keys must match the literals in getDataBinder character for character; otherwise
      // getLayoutId returns 0 for a tag that getDataBinder accepts.
      layoutIds.put("layout/activity_chrome_0", R.layout.activity_chrome);
      layoutIds.put("layout/activity_slide_photo_0", R.layout.activity_slide_photo);
      layoutIds.put("layout/content_main_0", R.layout.content_main);
      layoutIds.put("layout/fragment_all_album_0", R.layout.fragment_all_album);
      layoutIds.put("layout/fragment_all_media_0", R.layout.fragment_all_media);
      layoutIds.put("layout/fragment_audio_folder_0", R.layout.fragment_audio_folder);
      layoutIds.put("layout/fragment_audios_0", R.layout.fragment_audios);
      layoutIds.put("layout/fragment_cast_control_0", R.layout.fragment_cast_control);
      layoutIds.put("layout/fragment_device_list_dialog_0", R.layout.fragment_device_list_dialog);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_photos_0", R.layout.fragment_photos);
      layoutIds.put("layout/fragment_song_albums_0", R.layout.fragment_song_albums);
      layoutIds.put("layout/fragment_song_artists_0", R.layout.fragment_song_artists);
      layoutIds.put("layout/fragment_songs_0", R.layout.fragment_songs);
      layoutIds.put("layout/fragment_videos_0", R.layout.fragment_videos);
      layoutIds.put("layout/recycler_item_album_0", R.layout.recycler_item_album);
      layoutIds.put("layout/recycler_item_device_0", R.layout.recycler_item_device);
      layoutIds.put("layout/recycler_item_media_0", R.layout.recycler_item_media);
      layoutIds.put("layout/recycler_item_slide_0", R.layout.recycler_item_slide);
      layoutIds.put("layout/recycler_item_song_0", R.layout.recycler_item_song);
      layoutIds.put("layout/recycler_item_song_album_0", R.layout.recycler_item_song_album);
      layoutIds.put("layout/recycler_item_song_artist_0", R.layout.recycler_item_song_artist);
    }

    /**
     * Like InnerBrLookup, this is a static holder only and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
