/*
 * Binds ten views of the activity_home layout to typed fields: three RelativeLayout cards, a
 * FrameLayout container, four ImageViews and two TextViews. The inflate methods build the tree and
 * hand its root to bind. bind looks up each id in field order and stops at the first missing one
 * with a NullPointerException naming it. Only after all ten lookups succeed does it build the
 * instance, casting the root to LinearLayout.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardCast;

  @NonNull
  public final RelativeLayout cardMirror;

  @NonNull
  public final RelativeLayout cardMirrorToAll;

  /**
   * Typed as FrameLayout; if the layout puts a view of another class under this id, bind throws
   * ClassCastException at the lookup rather than returning null.
   */
  @NonNull
  public final FrameLayout flAdParent;

  @NonNull
  public final ImageView ivCast;

  @NonNull
  public final ImageView ivMirror;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TextView tvCastSubText;

  @NonNull
  public final TextView tvMirrorToTvSubText;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardCast,
      @NonNull RelativeLayout cardMirror, @NonNull RelativeLayout cardMirrorToAll,
      @NonNull FrameLayout flAdParent, @NonNull ImageView ivCast, @NonNull ImageView ivMirror,
      @NonNull ImageView ivPremium, @NonNull ImageView ivSettings, @NonNull TextView tvCastSubText,
      @NonNull TextView tvMirrorToTvSubText) {
    this.rootView = rootView;
    this.cardCast = cardCast;
    this.cardMirror = cardMirror;
    this.cardMirrorToAll = cardMirrorToAll;
    this.flAdParent = flAdParent;
    this.ivCast = ivCast;
    this.ivMirror = ivMirror;
    this.ivPremium = ivPremium;
    this.ivSettings = ivSettings;
    this.tvCastSubText = tvCastSubText;
    this.tvMirrorToTvSubText = tvMirrorToTvSubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns this layout's root; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks follow the field order, so with cardMirror and ivSettings both absent the error
      // names cardMirror.
      id = R.id.cardCast;
      RelativeLayout cardCast = ViewBindings.findChildViewById(rootView, id);
      if (cardCast == null) {
        break missingId;
      }

      id = R.id.cardMirror;
      RelativeLayout cardMirror = ViewBindings.findChildViewById(rootView, id);
      if (cardMirror == null) {
        break missingId;
      }

      id = R.id.cardMirrorToAll;
      RelativeLayout cardMirrorToAll = ViewBindings.findChildViewById(rootView, id);
      if (cardMirrorToAll == null) {
        break missingId;
      }

      id = R.id.flAdParent;
      FrameLayout flAdParent = ViewBindings.findChildViewById(rootView, id);
      if (flAdParent == null) {
        break missingId;
      }

      id = R.id.ivCast;
      ImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = R.id.ivMirror;
      ImageView ivMirror = ViewBindings.findChildViewById(rootView, id);
      if (ivMirror == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tvCastSubText;
      TextView tvCastSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvCastSubText == null) {
        break missingId;
      }

      id = R.id.tvMirrorToTvSubText;
      TextView tvMirrorToTvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvMirrorToTvSubText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, cardCast, cardMirror, cardMirrorToAll,
          flAdParent, ivCast, ivMirror, ivPremium, ivSettings, tvCastSubText, tvMirrorToTvSubText);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
