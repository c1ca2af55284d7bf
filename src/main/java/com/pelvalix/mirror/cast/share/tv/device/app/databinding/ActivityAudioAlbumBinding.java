/*
 * Binds the audio album layout: inflate builds the view tree and bind looks up the cover image,
 * song list and three text views by id, returning an object that keeps them with the LinearLayout
 * root. Lookups run in a fixed order and the first absent view stops binding with a
 * NullPointerException naming its resource.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityAudioAlbumBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final RecyclerView rcvAlbumSongs;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvSelectedOption;

  private ActivityAudioAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView albumCover, @NonNull RecyclerView rcvAlbumSongs,
      @NonNull TextView tvAlbumName, @NonNull TextView tvArtistName,
      @NonNull TextView tvSelectedOption) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.rcvAlbumSongs = rcvAlbumSongs;
    this.tvAlbumName = tvAlbumName;
    this.tvArtistName = tvArtistName;
    this.tvSelectedOption = tvSelectedOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only reads layout params from parent; the add is done
    // below when asked, and a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it holds the failing view's id; if
    // only tvArtistName is absent, the three views before it are found and tvArtistName is
    // reported.
    missingId: {
      id = R.id.albumCover;
      ImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.rcvAlbumSongs;
      RecyclerView rcvAlbumSongs = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbumSongs == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tvSelectedOption;
      TextView tvSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOption == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the five children
      // are known non-null here.
      return new ActivityAudioAlbumBinding((LinearLayout) rootView, albumCover, rcvAlbumSongs,
          tvAlbumName, tvArtistName, tvSelectedOption);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown, replacing the
    // intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
