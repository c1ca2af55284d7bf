/*
 * Wraps the music-player layout so callers get its root LinearLayout and six required child views
 * as typed final fields. inflate builds R.layout.activity_music_player and hands the new tree to
 * bind, and bind can also be called on a tree that was inflated elsewhere. bind looks up each
 * child in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btmPlayPause;

  @NonNull
  public final SeekBar seekAudioProgress;

  @NonNull
  public final TextView tvArtisName;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSongName;

  private ActivityMusicPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btmPlayPause, @NonNull SeekBar seekAudioProgress,
      @NonNull TextView tvArtisName, @NonNull TextView tvCurrentTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.btmPlayPause = btmPlayPause;
    this.seekAudioProgress = seekAudioProgress;
    this.tvArtisName = tvArtisName;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEndTime = tvEndTime;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. false keeps the
    // root detached, so attaching happens only through the explicit addView below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPlayerBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btmPlayPause;
      ImageView btmPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btmPlayPause == null) {
        break missingId;
      }

      id = R.id.seekAudioProgress;
      SeekBar seekAudioProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekAudioProgress == null) {
        break missingId;
      }

      id = R.id.tvArtisName;
      TextView tvArtisName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtisName == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root class fails here
      // with a ClassCastException, even though every child was found.
      return new ActivityMusicPlayerBinding((LinearLayout) rootView, btmPlayPause, seekAudioProgress,
          tvArtisName, tvCurrentTime, tvEndTime, tvSongName);
    }
    // Reached only through a break. For example, if btmPlayPause is found but seekAudioProgress is
    // not, id still equals R.id.seekAudioProgress and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
