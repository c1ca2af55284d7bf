/*
 * Binds the intro splash layout's views to typed final fields, so callers reach them without
 * repeated lookups. inflate builds the view tree from R.layout.activity_intro_splash and passes it
 * to bind, and bind can also be called on a tree the caller already has. bind looks up each of the
 * seven required children by ID in a fixed order and builds the binding only when all are found.
 * Otherwise it throws, naming the first ID that failed. The root is held privately and returned by
 * getRoot as a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityIntroSplashBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdaLayout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ViewPager pagerIntroduction;

  /**
   * Held as a LinearLayout container, not a TextView, matching the type bind looks it up as.
   */
  @NonNull
  public final LinearLayout tvBigTitle;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final LinearLayout viewPagerCountDots;

  /**
   * Private: instances come only from bind, so every field is non-null whenever a binding exists.
   */
  private ActivityIntroSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdaLayout, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivNext, @NonNull ViewPager pagerIntroduction,
      @NonNull LinearLayout tvBigTitle, @NonNull TextView tvSkip,
      @NonNull LinearLayout viewPagerCountDots) {
    this.rootView = rootView;
    this.clAdaLayout = clAdaLayout;
    this.clMain = clMain;
    this.ivNext = ivNext;
    this.pagerIntroduction = pagerIntroduction;
    this.tvBigTitle = tvBigTitle;
    this.tvSkip = tvSkip;
    this.viewPagerCountDots = viewPagerCountDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build the root's layout params; any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_intro_splash, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroSplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, so
    // the code after the block reports that exact view.
    missingId: {
      id = R.id.clAdaLayout;
      ConstraintLayout clAdaLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAdaLayout == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.pager_introduction;
      ViewPager pagerIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (pagerIntroduction == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      LinearLayout tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDots;
      LinearLayout viewPagerCountDots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDots == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityIntroSplashBinding((ConstraintLayout) rootView, clAdaLayout, clMain,
          ivNext, pagerIntroduction, tvBigTitle, tvSkip, viewPagerCountDots);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
