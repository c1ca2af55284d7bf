/*
 * Wraps the item_audio_album layout: a LinearLayout root holding an icon ImageView and album and
 * artist TextViews. The inflate overloads build the row and pass it to bind. bind resolves the
 * three children in sequence and constructs the instance only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing one.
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

public final class ItemAudioAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvArtistName;

  private ItemAudioAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAlbumName, @NonNull TextView tvArtistName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAlbumName = tvAlbumName;
    this.tvArtistName = tvArtistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. Attaching is a separate step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioAlbumBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is ivIcon, tvAlbumName, tvArtistName. For example, with ivIcon present but
    // tvAlbumName absent, id is R.id.tvAlbumName and tvArtistName is never searched.
    missingId: {
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id = R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id = R.id.tvAlbumName);
      if (tvAlbumName == null) {
        break missingId;
      }

      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id = R.id.tvArtistName);
      if (tvArtistName == null) {
        break missingId;
      }

      return new ItemAudioAlbumBinding((LinearLayout) rootView, ivIcon, tvAlbumName, tvArtistName);
    }
    // The resource name, not the raw integer, is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
