/*
 * Wraps the item_album_image layout: a LinearLayout root holding icon, is-video and selected
 * ImageViews plus a duration TextView. The inflate overloads build the row and pass it to bind.
 * bind resolves the four children in sequence and constructs the instance only when all of them
 * exist. The first missing child ends the lookup with a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ItemAlbumImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvDuration;

  private ItemAlbumImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIsVideo, @NonNull ImageView ivSelected, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIsVideo = ivIsVideo;
    this.ivSelected = ivSelected;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumImageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is ivIcon, ivIsVideo, ivSelected, tvDuration. For example, if ivIcon and ivIsVideo
    // are found but ivSelected is not, id is R.id.ivSelected and tvDuration is never looked up.
    missingId: {
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id = R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id = R.id.ivIsVideo);
      if (ivIsVideo == null) {
        break missingId;
      }

      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id = R.id.ivSelected);
      if (ivSelected == null) {
        break missingId;
      }

      TextView tvDuration = ViewBindings.findChildViewById(rootView, id = R.id.tvDuration);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemAlbumImageBinding((LinearLayout) rootView, ivIcon, ivIsVideo, ivSelected,
          tvDuration);
    }
    // getResourceName converts the failing integer id into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
