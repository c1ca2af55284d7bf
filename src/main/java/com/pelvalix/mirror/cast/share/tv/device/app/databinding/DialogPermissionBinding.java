/*
 * Wraps the dialog_permission layout and exposes its CardView root together with three TextViews:
 * cancel, ok and message. The inflate overloads build the view tree and pass it to bind. bind
 * resolves every child in turn and constructs the instance only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first child it could not find.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView textviewMsg;

  private DialogPermissionBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView textviewMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.textviewMsg = textviewMsg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches. The caller must place getRoot()
    // into a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order cancel, ok, message, and the block is left at the first absent
    // view. For example, if btnCancel exists but btnOk does not, id is R.id.btnOk and textview_msg
    // is never searched.
    missingId: {
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id = R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      TextView btnOk = ViewBindings.findChildViewById(rootView, id = R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      TextView textviewMsg = ViewBindings.findChildViewById(rootView, id = R.id.textview_msg);
      if (textviewMsg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView. Any other root type throws
      // ClassCastException here.
      return new DialogPermissionBinding((CardView) rootView, btnCancel, btnOk, textviewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
