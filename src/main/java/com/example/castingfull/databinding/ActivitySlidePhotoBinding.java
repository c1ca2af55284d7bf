/*
 * Holds the typed views of the photo slideshow screen, together with a bindable view model field
 * that an implementing subclass reads when binding. The static inflate and bind overloads all end
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_slide_photo. They use
 * DataBindingUtil's default component unless one is passed. Callers assign the model through
 * setViewModel, whose effect on the views is left to the subclass, and read it back with
 * getViewModel.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.SlidePhotoViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivitySlidePhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final ImageButton buttonPrevious;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final SeekBar timerBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topShadow;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public SlidePhotoViewModel mViewModel;

  public ActivitySlidePhotoBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, ImageButton buttonNext, ImageButton buttonPlay,
      ImageButton buttonPrevious, ImageView ivBack, LinearLayout layoutAds,
      ConstraintLayout layoutButtons, SeekBar timerBar, Toolbar toolbar, ImageView topShadow,
      ViewPager2 viewPager) {
    // The 3 reserves three observed-field slots in ViewDataBinding for the subclass to use.
    super(_bindingComponent, _root, 3);
    this.appBarLayout = appBarLayout;
    this.buttonNext = buttonNext;
    this.buttonPlay = buttonPlay;
    this.buttonPrevious = buttonPrevious;
    this.ivBack = ivBack;
    this.layoutAds = layoutAds;
    this.layoutButtons = layoutButtons;
    this.timerBar = timerBar;
    this.toolbar = toolbar;
    this.topShadow = topShadow;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySlidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlidePhotoBinding>inflateInternal(inflater, R.layout.activity_slide_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlidePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlidePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and its root keeps no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivitySlidePhotoBinding>inflateInternal(inflater, R.layout.activity_slide_photo, null, false, component);
  }

  public static ActivitySlidePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlidePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_slide_photo; the cast relies on the library's
    // mapping from that layout to a subclass of this one.
    return (ActivitySlidePhotoBinding) ViewDataBinding.bind(component, view, R.layout.activity_slide_photo);
  }

  @Nullable
  public SlidePhotoViewModel getViewModel() {
    // Returns whatever mViewModel last held, which is null before setViewModel stores a model.
    return mViewModel;
  }

  /**
   * Abstract, so the subclass stores the model and decides which views it refreshes; getViewModel
   * reads the same mViewModel field.
   */
  public abstract void setViewModel(@Nullable SlidePhotoViewModel viewModel);
}
