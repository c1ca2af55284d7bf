/*
 * Binds the video-player layout, whose root is a RelativeLayout, to thirteen typed fields. These
 * are a VideoView, a SeekBar, two TextViews, five ImageViews and four container layouts. inflate
 * creates R.layout.activity_play_video and delegates to bind, which can also take a tree inflated
 * elsewhere. bind checks the ids one after another in a fixed order and returns an instance only
 * when every one is found, so each public field is non-null once the object exists. At the first
 * absent id it stops and throws with that id's resource name.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivMuteUnMute;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivVideoNext;

  @NonNull
  public final ImageView ivVideoPre;

  @NonNull
  public final LinearLayout ltBottom;

  @NonNull
  public final LinearLayout ltOptions;

  /**
   * In this layout the field is a RelativeLayout, while another binding in this package binds the
   * same id name to a LottieAnimationView. That works because each binding searches only its own
   * view tree.
   */
  @NonNull
  public final RelativeLayout ltPlayPause;

  @NonNull
  public final LinearLayout ltUpper;

  @NonNull
  public final SeekBar seekVideo;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalDuration;

  @NonNull
  public final VideoView videoPlayer;

  private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivMuteUnMute,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivVideoNext,
      @NonNull ImageView ivVideoPre, @NonNull LinearLayout ltBottom,
      @NonNull LinearLayout ltOptions, @NonNull RelativeLayout ltPlayPause,
      @NonNull LinearLayout ltUpper, @NonNull SeekBar seekVideo, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvTotalDuration, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.ivMuteUnMute = ivMuteUnMute;
    this.ivPlayPause = ivPlayPause;
    this.ivVideoNext = ivVideoNext;
    this.ivVideoPre = ivVideoPre;
    this.ltBottom = ltBottom;
    this.ltOptions = ltOptions;
    this.ltPlayPause = ltPlayPause;
    this.ltUpper = ltUpper;
    this.seekVideo = seekVideo;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalDuration = tvTotalDuration;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens through addView when requested. A
    // true attachToParent therefore needs a non-null parent, and false leaves the root detached.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after any break, it identifies the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivMuteUnMute;
      ImageView ivMuteUnMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMuteUnMute == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivVideoNext;
      ImageView ivVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoNext == null) {
        break missingId;
      }

      id = R.id.ivVideoPre;
      ImageView ivVideoPre = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPre == null) {
        break missingId;
      }

      id = R.id.ltBottom;
      LinearLayout ltBottom = ViewBindings.findChildViewById(rootView, id);
      if (ltBottom == null) {
        break missingId;
      }

      id = R.id.ltOptions;
      LinearLayout ltOptions = ViewBindings.findChildViewById(rootView, id);
      if (ltOptions == null) {
        break missingId;
      }

      id = R.id.ltPlayPause;
      // The declared type is RelativeLayout. If this id names a view of another class, the
      // implicit cast throws ClassCastException instead of reaching the missing-id path.
      RelativeLayout ltPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ltPlayPause == null) {
        break missingId;
      }

      id = R.id.ltUpper;
      LinearLayout ltUpper = ViewBindings.findChildViewById(rootView, id);
      if (ltUpper == null) {
        break missingId;
      }

      id = R.id.seekVideo;
      SeekBar seekVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekVideo == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDuration;
      TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point. The root must itself be a
      // RelativeLayout, or this cast throws.
      return new ActivityPlayVideoBinding((RelativeLayout) rootView, ivFullScreen, ivMuteUnMute,
          ivPlayPause, ivVideoNext, ivVideoPre, ltBottom, ltOptions, ltPlayPause, ltUpper,
          seekVideo, tvCurrentTime, tvTotalDuration, videoPlayer);
    }
    // Example: if only videoPlayer is missing, the first twelve lookups pass, id is
    // R.id.videoPlayer, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
