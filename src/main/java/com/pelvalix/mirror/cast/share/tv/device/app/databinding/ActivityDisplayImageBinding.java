/*
 * Gives typed access to the ViewPager in the activity_display_image layout, whose root must be a
 * LinearLayout. The inflate methods build the tree and pass its root to bind. bind looks up
 * pagerImageSlider and then either builds the binding or throws with that view's resource name.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityDisplayImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pagerImageSlider;

  /**
   * Private, so the only way to get an instance is through bind, after the pager lookup has
   * succeeded.
   */
  private ActivityDisplayImageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerImageSlider) {
    this.rootView = rootView;
    this.pagerImageSlider = pagerImageSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_display_image, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisplayImageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.pagerImageSlider;
      ViewPager pagerImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (pagerImageSlider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityDisplayImageBinding((LinearLayout) rootView, pagerImageSlider);
    }
    // Only reached when pagerImageSlider was not found, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
