/*
 * Gives typed access to the PC-mirror-handler layout: its root LinearLayout plus nine required
 * views, including a FrameLayout and a LottieAnimationView. inflate builds
 * R.layout.activity_pc_mirror_handler and passes the tree to bind, and bind can also be called on
 * a tree inflated elsewhere. bind resolves the nine ids in declaration order and constructs the
 * object only when all of them are present, so no caller ever holds an instance with a null field.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityPcMirrorHandlerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btmPlayPause;

  @NonNull
  public final FrameLayout flAdParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivPlayBtn;

  @NonNull
  public final LottieAnimationView ltPlayPause;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityPcMirrorHandlerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btmPlayPause, @NonNull FrameLayout flAdParent, @NonNull ImageView ivBack,
      @NonNull LinearLayout ivPlayBtn, @NonNull LottieAnimationView ltPlayPause,
      @NonNull TextView tvBigTitle, @NonNull TextView tvInfoText, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmPlayPause = btmPlayPause;
    this.flAdParent = flAdParent;
    this.ivBack = ivBack;
    this.ivPlayBtn = ivPlayBtn;
    this.ltPlayPause = ltPlayPause;
    this.tvBigTitle = tvBigTitle;
    this.tvInfoText = tvInfoText;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcMirrorHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcMirrorHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted here only for layout params. Attaching is left to addView, so it happens
    // once and only when asked, and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pc_mirror_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcMirrorHandlerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return. id keeps the value last assigned, which is the
    // first missing view in this order.
    missingId: {
      id = R.id.btmPlayPause;
      ImageView btmPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btmPlayPause == null) {
        break missingId;
      }

      id = R.id.flAdParent;
      FrameLayout flAdParent = ViewBindings.findChildViewById(rootView, id);
      if (flAdParent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      LinearLayout ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ltPlayPause;
      // The assignment casts to LottieAnimationView, so a view with this id but of another class
      // throws ClassCastException instead of breaking out to the missing-id path.
      LottieAnimationView ltPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ltPlayPause == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Control reaches here only when all nine views are present. The root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityPcMirrorHandlerBinding((LinearLayout) rootView, btmPlayPause, flAdParent,
          ivBack, ivPlayBtn, ltPlayPause, tvBigTitle, tvInfoText, tvSubTitle, tvTitle);
    }
    // Example: if the first eight lookups succeed but tvTitle is absent, id is R.id.tvTitle and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
