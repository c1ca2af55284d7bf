/*
 * Binds the album item layout: inflate builds the view tree and bind finds its card, recycler and
 * album-name text by id, keeping them with the LinearLayout root. If any view is absent, bind
 * throws NullPointerException naming the resource of the first one missing.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityAlbumItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCastMedia;

  @NonNull
  public final RecyclerView rcvAlbumImage;

  @NonNull
  public final TextView tvAlbumName;

  private ActivityAlbumItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardCastMedia,
      @NonNull RecyclerView rcvAlbumImage, @NonNull TextView tvAlbumName) {
    this.rootView = rootView;
    this.cardCastMedia = cardCastMedia;
    this.rcvAlbumImage = rcvAlbumImage;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent-based layout params without adding the view;
    // the add happens below only on request, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it still names the view not found; a
    // missing rcvAlbumImage reports that id even though cardCastMedia was found.
    missingId: {
      id = R.id.cardCastMedia;
      CardView cardCastMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardCastMedia == null) {
        break missingId;
      }

      id = R.id.rcvAlbumImage;
      RecyclerView rcvAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbumImage == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAlbumItemBinding((LinearLayout) rootView, cardCastMedia, rcvAlbumImage,
          tvAlbumName);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
