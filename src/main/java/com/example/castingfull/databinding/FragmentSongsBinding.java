/*
 * Declares the views and the view model slot of the songs layout's binding, plus static methods
 * that either inflate fragment_songs or bind an existing view. Each inflate or bind overload
 * without a component passes the default component to the overload that takes one.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.SongListViewModel;

public abstract class FragmentSongsBinding extends ViewDataBinding {

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete setViewModel writes this field and getViewModel returns it; null is allowed.
   */
  @Bindable
  public SongListViewModel mViewModel;

  public FragmentSongsBinding(Object _bindingComponent, View _root,
      TextView permissionText, RecyclerView recyclerView) {
    // 3 is the number of LiveData slots the subclass observes, matching cases 0 to 2 in its
    // onFieldChange.
    super(_bindingComponent, _root, 3);
    this.permissionText = permissionText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SongListViewModel viewModel);

  @Nullable
  public SongListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentSongsBinding>inflateInternal(inflater, R.layout.fragment_songs, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongsBinding>inflateInternal(inflater, R.layout.fragment_songs, root, attachToParent, component);
  }

  public static FragmentSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_songs);
  }
}
