/*
 * Binds the photo screen layout R.layout.fragment_photo_temp to typed fields for its cast card,
 * banner frame, loader and no-photo containers, permission text, album RecyclerView and cast
 * label. inflate creates the tree and passes it to bind, which looks up each of the seven children
 * in a fixed order and builds the binding only when all of them are found. The first missing child
 * stops the lookups and raises a NullPointerException naming that id.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.castingfull.R;

public final class FragmentPhotoTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCastMedia;

  @NonNull
  public final FrameLayout flBannerAdView;

  /**
   * Both ivLoader and ivNoPhoto are LinearLayout containers, not ImageViews, so callers can use
   * only ViewGroup and View methods on them.
   */
  @NonNull
  public final LinearLayout ivLoader;

  @NonNull
  public final LinearLayout ivNoPhoto;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final RecyclerView rcvAlbum;

  @NonNull
  public final TextView tvCast;

  private FragmentPhotoTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCastMedia, @NonNull FrameLayout flBannerAdView,
      @NonNull LinearLayout ivLoader, @NonNull LinearLayout ivNoPhoto,
      @NonNull TextView permissionText, @NonNull RecyclerView rcvAlbum, @NonNull TextView tvCast) {
    this.rootView = rootView;
    this.cardCastMedia = cardCastMedia;
    this.flBannerAdView = flBannerAdView;
    this.ivLoader = ivLoader;
    this.ivNoPhoto = ivNoPhoto;
    this.permissionText = permissionText;
    this.rcvAlbum = rcvAlbum;
    this.tvCast = tvCast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the returned root gets no parent-derived layout
   * params and is not attached anywhere.
   */
  @NonNull
  public static FragmentPhotoTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; when
    // attachToParent is true the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_photo_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardCastMedia;
      CardView cardCastMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardCastMedia == null) {
        break missingId;
      }

      id = R.id.flBannerAdView;
      FrameLayout flBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (flBannerAdView == null) {
        break missingId;
      }

      // The ids use mixed naming styles (iv_loader, tv_Cast, flBannerAdView); each must match the
      // layout exactly, or the lookup returns null and bind throws.
      id = R.id.iv_loader;
      LinearLayout ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      id = R.id.iv_no_photo;
      LinearLayout ivNoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPhoto == null) {
        break missingId;
      }

      id = R.id.permission_text;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.rcv_album;
      RecyclerView rcvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_Cast;
      TextView tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this cast happens only
      // after all seven children have been found.
      return new FragmentPhotoTempBinding((ConstraintLayout) rootView, cardCastMedia,
          flBannerAdView, ivLoader, ivNoPhoto, permissionText, rcvAlbum, tvCast);
    }
    // For example, a layout that has every view except rcv_album leaves id at R.id.rcv_album, so
    // the message names that id and tv_Cast is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
