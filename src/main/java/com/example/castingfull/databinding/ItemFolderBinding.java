/*
 * Turns the item_folder layout into a typed holder for one folder row: an album icon plus count
 * and name texts under a ConstraintLayout root. The no-parent inflate forwards to the full one,
 * which inflates the layout and passes the root to bind; bind looks up each child and either
 * returns a finished binding or throws. Callers that already hold an inflated row can call bind
 * directly.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.castingfull.R;

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbumIcon;

  @NonNull
  public final TextView tvAlbumCount;

  @NonNull
  public final TextView tvAlbumName;

  private ItemFolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlbumIcon,
      @NonNull TextView tvAlbumCount, @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.ivAlbumIcon = ivAlbumIcon;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; the row joins it in the next step, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if tvAlbumCount is absent,
    // ivAlbumIcon has been found, tvAlbumName is never searched, and the error names tvAlbumCount.
    missingId: {
      id = R.id.ivAlbumIcon;
      ImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      id = R.id.tvAlbumCount;
      TextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only fits layouts whose top-level
      // element is that type.
      return new ItemFolderBinding((ConstraintLayout) rootView, ivAlbumIcon, tvAlbumCount,
          tvAlbumName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
