/*
 * Binds the raw_on_board_view_pager_item layout. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up logo, tv_desc and tv_header in that order and builds the object
 * only when all three exist. Otherwise it throws a NullPointerException naming the first missing
 * id, so the three public fields are never null.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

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

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class RawOnBoardViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private, so bind is the only caller, and every view it receives has already been checked.
   */
  private RawOnBoardViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logo, @NonNull TextView tvDesc, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.logo = logo;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawOnBoardViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawOnBoardViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root rather than parent,
    // which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.raw_on_board_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawOnBoardViewPagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast means this binding accepts only a tree whose root is a ConstraintLayout.
      return new RawOnBoardViewPagerItemBinding((ConstraintLayout) rootView, logo, tvDesc,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both tv_desc and tv_header are missing, the message names tv_desc, since it is checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
