/*
 * Declares the typed fields of the chrome screen layout, including the nested content section as
 * its own binding, and the static entry points that produce instances. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with the activity_chrome layout id.
 * The overloads without a component argument fill in DataBindingUtil's default component. Those
 * calls return the concrete subclass, which fills these fields from the mapped view tree.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.castingfull.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityChromeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConnectionButton;

  @NonNull
  public final View ivDevider;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * Binding of the nested content section rather than a view; the subclass registers it so that
   * its changes mark this binding dirty.
   */
  @NonNull
  public final ContentMainBinding layoutContent;

  @NonNull
  public final LottieAnimationView ltConnectionButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectedOption;

  public ActivityChromeBinding(Object _bindingComponent, View _root,
      AppBarLayout actionBar, AppBarLayout appBarLayout, EditText edtSearch, ImageView ivBack,
      ImageView ivConnectionButton, View ivDevider, ImageView ivSearch, ImageView ivSpace,
      ImageView ivTemp, LinearLayout layoutAds, ContentMainBinding layoutContent,
      LottieAnimationView ltConnectionButton, LinearLayout searchLayout, Toolbar toolbar,
      TextView tvSelectedOption) {
    // The 1 reserves one observed-field slot in ViewDataBinding, which the subclass uses for
    // layoutContent as local field 0.
    super(_bindingComponent, _root, 1);
    this.actionBar = actionBar;
    this.appBarLayout = appBarLayout;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivConnectionButton = ivConnectionButton;
    this.ivDevider = ivDevider;
    this.ivSearch = ivSearch;
    this.ivSpace = ivSpace;
    this.ivTemp = ivTemp;
    this.layoutAds = layoutAds;
    this.layoutContent = layoutContent;
    this.ltConnectionButton = ltConnectionButton;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.tvSelectedOption = tvSelectedOption;
  }

  @NonNull
  public static ActivityChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil; the result is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chrome and returns the binding the library maps
    // to that layout, typed here by the explicit type argument.
    return ViewDataBinding.<ActivityChromeBinding>inflateInternal(inflater, R.layout.activity_chrome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChromeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChromeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload, but with no parent and no attachment.
    return ViewDataBinding.<ActivityChromeBinding>inflateInternal(inflater, R.layout.activity_chrome, null, false, component);
  }

  public static ActivityChromeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChromeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding class built for R.layout.activity_chrome extends this
    // one.
    return (ActivityChromeBinding) ViewDataBinding.bind(component, view, R.layout.activity_chrome);
  }
}
