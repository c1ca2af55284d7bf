/*
 * View binding for one cast option tile, made of a LinearLayout root, an inner LinearLayout
 * ltBackground, an ImageView icon and two TextViews for name and description. The inflate
 * overloads create the tile and hand it to bind. bind resolves the four children in order and
 * returns them all, or throws on the first one missing.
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

/**
 * Binding for item_tv_cast_options, one cast option tile: background, icon, name and
 * description.
 */
public final class ItemTvCastOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A LinearLayout nested inside the root, distinct from rootView, so styling it leaves the root's
   * own background alone.
   */
  @NonNull
  public final LinearLayout ltBackground;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Every argument has already been checked non-null by bind before this runs.
   */
  private ItemTvCastOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout ltBackground, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ltBackground = ltBackground;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemTvCastOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvCastOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the tile itself, which bind
    // needs. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_tv_cast_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ivIcon, ltBackground, tvDescription, tvName; only the first missing one is
   * reported.
   */
  @NonNull
  public static ItemTvCastOptionsBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id keeps the value set just before the failed lookup.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ltBackground;
      LinearLayout ltBackground = ViewBindings.findChildViewById(rootView, id);
      if (ltBackground == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new ItemTvCastOptionsBinding((LinearLayout) rootView, ivIcon, ltBackground,
          tvDescription, tvName);
    }
    // For example, a missing ltBackground yields a message ending with the qualified name of
    // R.id.ltBackground.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
