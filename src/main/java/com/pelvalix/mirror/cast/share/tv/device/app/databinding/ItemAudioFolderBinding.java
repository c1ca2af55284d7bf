/*
 * Wraps the item_audio_folder layout: a LinearLayout root with a thumbnail ImageView and artist
 * and folder-name TextViews. The inflate overloads produce the row and delegate to bind. bind
 * looks up the three children in order and constructs the instance when all exist. The first
 * missing child triggers a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ItemAudioFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioThumb;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvFolderName;

  private ItemAudioFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudioThumb,
      @NonNull TextView tvArtistName, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.ivAudioThumb = ivAudioThumb;
    this.tvArtistName = tvArtistName;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root gets no parent-derived layout
    // parameters and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioFolderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go ivAudioThumb, tvArtistName, tvFolderName. For example, if ivAudioThumb is
    // missing, id is R.id.ivAudioThumb and neither TextView is searched.
    missingId: {
      ImageView ivAudioThumb = ViewBindings.findChildViewById(rootView, id = R.id.ivAudioThumb);
      if (ivAudioThumb == null) {
        break missingId;
      }

      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id = R.id.tvArtistName);
      if (tvArtistName == null) {
        break missingId;
      }

      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id = R.id.tvFolderName);
      if (tvFolderName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new ItemAudioFolderBinding((LinearLayout) rootView, ivAudioThumb, tvArtistName,
          tvFolderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
