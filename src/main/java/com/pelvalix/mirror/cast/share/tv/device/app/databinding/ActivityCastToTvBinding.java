/*
 * Gives typed access to the single RecyclerView in the activity_cast_to_tv layout, whose root must
 * be a LinearLayout. Both inflate methods build the tree and pass its root to bind. bind looks up
 * rcvCastTvOptions and then either builds the binding or throws with that view's resource name.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityCastToTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvCastTvOptions;

  private ActivityCastToTvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvCastTvOptions) {
    this.rootView = rootView;
    this.rcvCastTvOptions = rcvCastTvOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCastToTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastToTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cast_to_tv, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastToTvBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rcvCastTvOptions;
      RecyclerView rcvCastTvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rcvCastTvOptions == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCastToTvBinding((LinearLayout) rootView, rcvCastTvOptions);
    }
    // The only path here is after the rcvCastTvOptions lookup returns null, so the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
