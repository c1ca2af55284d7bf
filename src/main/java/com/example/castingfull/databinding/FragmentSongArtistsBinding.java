/*
 * Declares the data-binding class for R.layout.fragment_song_artists, with the same shape as the
 * albums binding: a permission text, a RecyclerView and a bindable SongArtistViewModel variable.
 * The inflate and bind overloads pass the layout id to ViewDataBinding, which returns the subclass
 * that implements setViewModel and updates the views.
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
import com.example.castingfull.chromecast.ui.vms.SongArtistViewModel;

public abstract class FragmentSongArtistsBinding extends ViewDataBinding {
  @NonNull
  public final TextView permissionText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass when it binds; set it through setViewModel, because assigning the field
   * directly does not flag a rebind.
   */
  @Bindable
  public SongArtistViewModel mViewModel;

  public FragmentSongArtistsBinding(Object _bindingComponent, View _root, TextView permissionText,
      RecyclerView recyclerView) {
    // Reserves one observed local field slot for the observable the subclass watches on the view
    // model.
    super(_bindingComponent, _root, 1);
    this.permissionText = permissionText;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete subclass that the inflate and bind calls return.
   */
  public abstract void setViewModel(@Nullable SongArtistViewModel viewModel);

  @Nullable
  public SongArtistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSongArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component; the four-argument overload then passes the layout
    // id to inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSongArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongArtistsBinding>inflateInternal(inflater, R.layout.fragment_song_artists, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSongArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongArtistsBinding>inflateInternal(inflater, R.layout.fragment_song_artists, null, false, component);
  }

  public static FragmentSongArtistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongArtistsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentSongArtistsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_song_artists);
  }
}
