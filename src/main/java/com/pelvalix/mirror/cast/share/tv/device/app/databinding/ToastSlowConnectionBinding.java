/*
 * Binds the toast_slow_connection layout: a LinearLayout root with a single required ImageView.
 * The inflate overloads create the tree and pass it to bind. bind returns a binding once that
 * ImageView is found and throws otherwise.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ToastSlowConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastSlowConnection;

  private ToastSlowConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToastSlowConnection) {
    this.rootView = rootView;
    this.ivToastSlowConnection = ivToastSlowConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSlowConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSlowConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the LinearLayout itself and can be cast in bind; attaching
    // is left to the explicit addView.
    View root = inflater.inflate(R.layout.toast_slow_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSlowConnectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With a single lookup, any failure here always names iv_toast_slow_connection.
      id = R.id.iv_toast_slow_connection;
      ImageView ivToastSlowConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivToastSlowConnection == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a tree with a
      // different root type.
      return new ToastSlowConnectionBinding((LinearLayout) rootView, ivToastSlowConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
