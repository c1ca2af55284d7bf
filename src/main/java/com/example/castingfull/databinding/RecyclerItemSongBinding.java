/*
 * Base binding for the song row: it holds the three views callers reach directly and the two
 * bindable variables, leaves both setters to RecyclerItemSongBindingImpl, and offers inflate and
 * bind factories over R.layout.recycler_item_song, the shorter ones using the default
 * DataBindingComponent.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.SongAdapterViewModel;

/**
 * Data binding for R.layout.recycler_item_song, one row of SongAdapter: title, artist, album art
 * and the "now playing" indicator (rlPlaying), which the adapter shows and hides itself.
 */
public abstract class RecyclerItemSongBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPlaying;

  @NonNull
  public final TextView txtSongArtist;

  @NonNull
  public final TextView txtSongTitle;

  /**
   * Written by the subclass setter, which also marks it dirty; assigning the field directly does
   * not rebind the row.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Same rule as mOnClickListener: set it through setViewModel so that its LiveData fields are
   * observed.
   */
  @Bindable
  public SongAdapterViewModel mViewModel;

  public RecyclerItemSongBinding(Object _bindingComponent, View _root,
      RelativeLayout rlPlaying, TextView txtSongArtist, TextView txtSongTitle) {
    // The 3 matches the observed LiveData slots 0 to 2 (song id, artist, title) of the subclass.
    super(_bindingComponent, _root, 3);
    this.rlPlaying = rlPlaying;
    this.txtSongArtist = txtSongArtist;
    this.txtSongTitle = txtSongTitle;
  }

  /**
   * RecyclerItemSongBindingImpl stores the listener and schedules a rebind that puts it on the
   * row's root view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * RecyclerItemSongBindingImpl stores the view model and schedules a rebind that re-reads its
   * song id, artist and title.
   */
  public abstract void setViewModel(@Nullable SongAdapterViewModel ViewModel);

  @Nullable
  public SongAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the row's layout params even when attachToRoot is false.
    return ViewDataBinding.<RecyclerItemSongBinding>inflateInternal(inflater, R.layout.recycler_item_song, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the row is inflated without parent layout params.
    return ViewDataBinding.<RecyclerItemSongBinding>inflateInternal(inflater, R.layout.recycler_item_song, null, false, component);
  }

  public static RecyclerItemSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper build this layout's binding for an already inflated
    // view.
    return (RecyclerItemSongBinding) ViewDataBinding.bind(component, view, R.layout.recycler_item_song);
  }
}
