/*
 * Gives typed access to the views of the album screen layout. inflate turns the layout resource
 * into a view tree and hands it to bind, which looks up six child views by id and keeps them, with
 * the root, in final fields. Lookups stop at the first absent view, and that view's resource name
 * goes into the thrown exception, so a binding is only built when every field is present.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.castingfull.R;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvAlbumSongs;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvSelectedOption;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView albumCover,
      @NonNull ImageView ivBack, @NonNull RecyclerView rcvAlbumSongs,
      @NonNull TextView tvAlbumName, @NonNull TextView tvArtistName,
      @NonNull TextView tvSelectedOption) {
    this.rootView = rootView;
    this.albumCover = albumCover;
    this.ivBack = ivBack;
    this.rcvAlbumSongs = rcvAlbumSongs;
    this.tvAlbumName = tvAlbumName;
    this.tvArtistName = tvArtistName;
    this.tvSelectedOption = tvSelectedOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // attaching is done by hand below, and bind runs on that root either way.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the id that failed.
    missingId: {
      id = R.id.albumCover;
      ImageView albumCover = ViewBindings.findChildViewById(rootView, id);
      if (albumCover == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcvAlbumSongs;
      RecyclerView rcvAlbumSongs = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbumSongs == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tvSelectedOption;
      TextView tvSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOption == null) {
        break missingId;
      }

      return new ActivityAlbumBinding((LinearLayout) rootView, albumCover, ivBack, rcvAlbumSongs,
          tvAlbumName, tvArtistName, tvSelectedOption);
    }
    // Example: if ivBack is absent, the block exits with id set to R.id.ivBack, and the message
    // names that resource, not albumCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
