/*
 * Declares the data-binding class for R.layout.fragment_song_albums, exposing the permission text
 * and album RecyclerView plus a bindable SongAlbumViewModel variable. Static inflate and bind
 * overloads delegate to ViewDataBinding with the layout id, which yields the implementation
 * subclass. That subclass supplies setViewModel and turns model changes into view updates.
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
import com.example.castingfull.chromecast.ui.vms.SongAlbumViewModel;

public abstract class FragmentSongAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the implementation during executeBindings; assign it through setViewModel so the
   * change is flagged and a rebind is scheduled, since writing the field directly schedules
   * nothing.
   */
  @Bindable
  public SongAlbumViewModel mViewModel;

  public FragmentSongAlbumsBinding(Object _bindingComponent, View _root, TextView permissionText,
      RecyclerView recyclerView) {
    // 1 reserves one observed local field slot, the slot the implementation uses to watch the view
    // model's album LiveData.
    super(_bindingComponent, _root, 1);
    this.permissionText = permissionText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SongAlbumViewModel viewModel);

  /**
   * Returns whatever was last set, or null before any setViewModel call.
   */
  @Nullable
  public SongAlbumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSongAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSongAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongAlbumsBinding>inflateInternal(inflater, R.layout.fragment_song_albums, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSongAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongAlbumsBinding>inflateInternal(inflater, R.layout.fragment_song_albums, null, false, component);
  }

  public static FragmentSongAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongAlbumsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_song_albums);
  }
}
