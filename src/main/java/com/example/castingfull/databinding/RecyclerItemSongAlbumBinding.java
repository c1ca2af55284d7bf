/*
 * Defines the abstract data-binding holder for the recycler_item_song_album layout. It exposes ten
 * of the layout's views as final fields, and two bindable variables: a click listener and an
 * AlbumViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with that one
 * layout resource, and bind wraps a view that is already inflated. The concrete subclass supplies
 * the setters and the logic that copies variable values into the views.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.AlbumViewModel;

public abstract class RecyclerItemSongAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAudioThumb;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView txtAlbumArtist;

  @NonNull
  public final TextView txtAlbumTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Set this through setOnClickListener so the change is flagged for rebinding. Assigning the
   * field alone only changes what the views receive on the next binding pass that includes the
   * listener.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Read by the subclass on each binding pass. A null view model is allowed and leaves the bound
   * images and texts with null values.
   */
  @Bindable
  public AlbumViewModel mViewModel;

  public RecyclerItemSongAlbumBinding(Object _bindingComponent, View _root,
      CardView cardView, ImageView ivAudioThumb, ImageView ivIcon, TextView tvAlbumName,
      TextView tvArtistName, TextView tvFolderName, TextView tvItemCount, TextView txtAlbumArtist,
      TextView txtAlbumTitle, TextView txtTitle) {
    // The 3 is the number of observable fields this binding can watch. The subclass registers
    // LiveData at local ids 0, 1 and 2, so this count must cover the highest id it uses.
    super(_bindingComponent, _root, 3);
    this.cardView = cardView;
    this.ivAudioThumb = ivAudioThumb;
    this.ivIcon = ivIcon;
    this.tvAlbumName = tvAlbumName;
    this.tvArtistName = tvArtistName;
    this.tvFolderName = tvFolderName;
    this.tvItemCount = tvItemCount;
    this.txtAlbumArtist = txtAlbumArtist;
    this.txtAlbumTitle = txtAlbumTitle;
    this.txtTitle = txtTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable AlbumViewModel ViewModel);

  @Nullable
  public AlbumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerItemSongAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, so any binding adapters
    // set up there apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemSongAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters, which is what a RecyclerView adapter normally needs.
    return ViewDataBinding.<RecyclerItemSongAlbumBinding>inflateInternal(inflater, R.layout.recycler_item_song_album, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerItemSongAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerItemSongAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the row gets no parent layout parameters until something adds it
    // to a container.
    return ViewDataBinding.<RecyclerItemSongAlbumBinding>inflateInternal(inflater, R.layout.recycler_item_song_album, null, false, component);
  }

  public static RecyclerItemSongAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemSongAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id. The cast holds only if the
    // view was inflated from recycler_item_song_album.
    return (RecyclerItemSongAlbumBinding)ViewDataBinding.bind(component, view, R.layout.recycler_item_song_album);
  }
}
