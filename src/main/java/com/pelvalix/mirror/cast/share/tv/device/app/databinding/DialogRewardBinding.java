/*
 * Wraps the dialog_reward layout, whose CardView root holds a cancel ImageView, an ok CardView, a
 * watch-video RelativeLayout, a ProgressBar and a message TextView. The inflate overloads build
 * the tree and delegate to bind. bind resolves all five children in a fixed order and constructs
 * the binding only when every one is found. A missing child stops the lookup and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final CardView btnOk;

  @NonNull
  public final RelativeLayout btnWatchVideo;

  @NonNull
  public final ProgressBar pbLoadAd;

  @NonNull
  public final TextView textviewMsg;

  private DialogRewardBinding(@NonNull CardView rootView, @NonNull ImageView btnCancel,
      @NonNull CardView btnOk, @NonNull RelativeLayout btnWatchVideo,
      @NonNull ProgressBar pbLoadAd, @NonNull TextView textviewMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnWatchVideo = btnWatchVideo;
    this.pbLoadAd = pbLoadAd;
    this.textviewMsg = textviewMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflated root. Attaching is a separate step,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The five lookups run in field order. For example, if btnCancel, btnOk and btnWatchVideo are
    // present but pbLoadAd is absent, id equals R.id.pbLoadAd when the block exits, and
    // textview_msg is never checked.
    missingId: {
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id = R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      CardView btnOk = ViewBindings.findChildViewById(rootView, id = R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      RelativeLayout btnWatchVideo = ViewBindings.findChildViewById(rootView, id = R.id.btnWatchVideo);
      if (btnWatchVideo == null) {
        break missingId;
      }

      ProgressBar pbLoadAd = ViewBindings.findChildViewById(rootView, id = R.id.pbLoadAd);
      if (pbLoadAd == null) {
        break missingId;
      }

      TextView textviewMsg = ViewBindings.findChildViewById(rootView, id = R.id.textview_msg);
      if (textviewMsg == null) {
        break missingId;
      }

      return new DialogRewardBinding((CardView) rootView, btnCancel, btnOk, btnWatchVideo, pbLoadAd,
          textviewMsg);
    }
    // getResourceName turns the integer id into a readable name of the form package:type/entry,
    // and that name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
