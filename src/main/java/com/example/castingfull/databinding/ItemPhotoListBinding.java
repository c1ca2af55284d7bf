/*
 * Turns the item_photo_list layout into a typed holder for one photo or album cell. It covers
 * selection, video, lock, play and corrupt-image icons, a progress bar, nested containers and
 * album name and count texts. inflate builds the tree and passes its root to bind, which checks
 * fourteen children in a fixed order and throws a named NullPointerException at the first one
 * missing. The root RelativeLayout is both the getRoot value and the rlFiView field, because that
 * field names the root element rather than a descendant. A returned binding has every one of its
 * fifteen view fields set.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.castingfull.R;

public final class ItemPhotoListBinding implements ViewBinding {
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
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout ltName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlFiView;

  @NonNull
  public final RelativeLayout rlFrame;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvAlbumName;

  private ItemPhotoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull ConstraintLayout constTvArea, @NonNull ImageView ivAlbumImage,
      @NonNull ImageView ivCorruptImage, @NonNull ImageView ivIsVideo, @NonNull ImageView ivLock,
      @NonNull ImageView ivPlay, @NonNull ImageView ivSelected, @NonNull LinearLayout ltName,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlFiView,
      @NonNull RelativeLayout rlFrame, @NonNull RelativeLayout rlView, @NonNull TextView tvAlbumCount,
      @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constTvArea = constTvArea;
    this.ivAlbumImage = ivAlbumImage;
    this.ivCorruptImage = ivCorruptImage;
    this.ivIsVideo = ivIsVideo;
    this.ivLock = ivLock;
    this.ivPlay = ivPlay;
    this.ivSelected = ivSelected;
    this.ltName = ltName;
    this.progressBar = progressBar;
    this.rlFiView = rlFiView;
    this.rlFrame = rlFrame;
    this.rlView = rlView;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the cell is added in the following step when
    // attachToParent is true, which then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Fourteen lookups run in order and the first null ends the block: if ltName is missing, the
    // eight before it succeed, progressBar through tv_album_name are never searched, and the error
    // names ltName.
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

      id = R.id.ivIsVideo;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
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

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ltName;
      LinearLayout ltName = ViewBindings.findChildViewById(rootView, id);
      if (ltName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken straight from the root, since ViewBindings.findChildViewById looks only at
      // descendants and would never return the root for its own id.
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

      // The album count and name texts sit alongside the selection and video icons in the same
      // required set, so a layout variant lacking either text cannot be bound by this class.
      id = R.id.tv_album_count;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The root appears twice in this call, as the private rootView and as rlFiView, so both
      // references point to one view and a cast failure means the root is not a RelativeLayout.
      return new ItemPhotoListBinding((RelativeLayout) rootView, checkbox, constTvArea,
          ivAlbumImage, ivCorruptImage, ivIsVideo, ivLock, ivPlay, ivSelected, ltName, progressBar,
          rlFiView, rlFrame, rlView, tvAlbumCount, tvAlbumName);
    }
    // id holds the lookup that just failed, so getResourceName reports that child as
    // package:id/name, for example ending in id/tv_album_name when only the last text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
