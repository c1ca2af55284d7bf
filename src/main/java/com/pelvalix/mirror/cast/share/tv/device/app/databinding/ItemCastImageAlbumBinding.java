/*
 * View binding for one image album row: a LinearLayout root holding a cover ImageView and two
 * TextViews for the name and the item count. inflate creates the row view, optionally adds it to a
 * parent, and hands it to bind. bind then resolves the three children by id, in declared order,
 * and fails fast on the first one absent.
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

/**
 * Binding for item_cast_image_album, one image album row: cover, name and item count.
 */
public final class ItemCastImageAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot; for a list row this is the view an adapter's holder would wrap.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvName;

  private ItemCastImageAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvItemCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvItemCount = tvItemCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastImageAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's own layout params from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list adapter normally passes its RecyclerView or ListView as parent with attachToParent
    // false, so the row gets the right layout params without being added twice.
    View root = inflater.inflate(R.layout.item_cast_image_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either all three views are found and returned together, or a NullPointerException names the
   * first missing id in order ivIcon, tvItemCount, tvName.
   */
  @NonNull
  public static ItemCastImageAlbumBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and lands at the error path with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCastImageAlbumBinding((LinearLayout) rootView, ivIcon, tvItemCount, tvName);
    }
    // Example: if tvItemCount is absent, id holds R.id.tvItemCount and the message ends with its
    // qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
