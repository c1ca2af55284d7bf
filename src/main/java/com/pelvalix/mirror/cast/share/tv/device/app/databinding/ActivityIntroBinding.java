/*
 * Binds the eight views of the activity_intro layout, including a CardView and a RecyclerView, to
 * typed fields. Both inflate methods build the tree and pass its root to bind. bind looks up each
 * id in field order, throws at the first one missing, and builds the instance only when all are
 * found. The root must be a LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final CardView cardStart;

  /**
   * Shares its id name with the field of the same name in ActivityCastOptionContainerBinding; each
   * bind searches only under the root it is given, so the two bindings resolve their own views.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rcvIntro;

  @NonNull
  public final TextView tvNamePost;

  @NonNull
  public final TextView tvNamePre;

  @NonNull
  public final TextView tvSelectedOption;

  /**
   * Called only from bind, after all eight lookups succeed, so no field is ever null.
   */
  private ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull TextView btnText,
      @NonNull CardView cardStart, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rcvIntro, @NonNull TextView tvNamePost, @NonNull TextView tvNamePre,
      @NonNull TextView tvSelectedOption) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.cardStart = cardStart;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rcvIntro = rcvIntro;
    this.tvNamePost = tvNamePost;
    this.tvNamePre = tvNamePre;
    this.tvSelectedOption = tvSelectedOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and has no layout params from a container until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups go in field order, so if btnText and rcvIntro are both missing, only btnText is
      // reported.
      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cardStart;
      CardView cardStart = ViewBindings.findChildViewById(rootView, id);
      if (cardStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rcvIntro;
      RecyclerView rcvIntro = ViewBindings.findChildViewById(rootView, id);
      if (rcvIntro == null) {
        break missingId;
      }

      id = R.id.tvNamePost;
      TextView tvNamePost = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePost == null) {
        break missingId;
      }

      id = R.id.tvNamePre;
      TextView tvNamePre = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePre == null) {
        break missingId;
      }

      id = R.id.tvSelectedOption;
      TextView tvSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityIntroBinding((LinearLayout) rootView, btnText, cardStart, ivBack, ivIcon,
          rcvIntro, tvNamePost, tvNamePre, tvSelectedOption);
    }
    // id holds the id from the failed lookup, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
