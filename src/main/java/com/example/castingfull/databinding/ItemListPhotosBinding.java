/*
 * Turns the item_list_photos layout into a typed holder for one photo cell: a selection checkbox,
 * album, corrupt-image, lock and play images, a progress bar, a text-area container and nested
 * RelativeLayouts. inflate builds the tree and passes its root to bind, which looks up nine
 * children in a fixed order and bails out to a named NullPointerException at the first one
 * missing. The root is exposed twice, through getRoot and the rlFiView field, because that field
 * names the root element itself rather than a child. A returned binding always has every field
 * set.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.castingfull.R;

public final class ItemListPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout constTvArea;

  @NonNull
  public final ImageView ivAlbumImage;

  @NonNull
  public final ImageView ivCorruptImage;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFiView;

  @NonNull
  public final RelativeLayout rlFrame;

  @NonNull
  public final RelativeLayout rlView;

  private ItemListPhotosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull ConstraintLayout constTvArea, @NonNull ImageView ivAlbumImage,
      @NonNull ImageView ivCorruptImage, @NonNull ImageView ivLock, @NonNull ImageView ivPlay,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlFiView,
      @NonNull RelativeLayout rlFrame, @NonNull RelativeLayout rlView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constTvArea = constTvArea;
    this.ivAlbumImage = ivAlbumImage;
    this.ivCorruptImage = ivCorruptImage;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.rlFiView = rlFiView;
    this.rlFrame = rlFrame;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the cell the parent's layout params; adding
    // it is left to the check below, where a null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.item_list_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported: if iv_lock is absent, checkbox, const_tv_area,
    // iv_album_image and iv_corrupt_image have been found, iv_play onward are skipped, and the
    // message names iv_lock.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.const_tv_area;
      ConstraintLayout constTvArea = ViewBindings.findChildViewById(rootView, id);
      if (constTvArea == null) {
        break missingId;
      }

      id = R.id.iv_album_image;
      ImageView ivAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImage == null) {
        break missingId;
      }

      id = R.id.iv_corrupt_image;
      ImageView ivCorruptImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCorruptImage == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Not looked up: ViewBindings.findChildViewById searches only below the given view, so the
      // root's own id could never match and the root is reused directly.
      RelativeLayout rlFiView = (RelativeLayout) rootView;

      id = R.id.rlFrame;
      RelativeLayout rlFrame = ViewBindings.findChildViewById(rootView, id);
      if (rlFrame == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as rlFiView, so getRoot() and rlFiView
      // refer to the same view object.
      return new ItemListPhotosBinding((RelativeLayout) rootView, checkbox, constTvArea,
          ivAlbumImage, ivCorruptImage, ivLock, ivPlay, progressBar, rlFiView, rlFrame, rlView);
    }
    // id still holds the last id tried, which is the one that came back null, so the message names
    // exactly the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
