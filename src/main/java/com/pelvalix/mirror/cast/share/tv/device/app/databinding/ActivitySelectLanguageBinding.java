/*
 * Binds the language-selection layout, a LinearLayout root with an ImageView and a RecyclerView,
 * to typed fields. inflate builds R.layout.activity_select_language and hands it to bind. bind
 * needs both ids present and throws naming the first absent one.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcvLanguages;

  private ActivitySelectLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcvLanguages) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcvLanguages = rcvLanguages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and addView attaches the root when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcvLanguages;
      RecyclerView rcvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rcvLanguages == null) {
        break missingId;
      }

      // Both lookups passed. The root must be a LinearLayout, or the cast throws.
      return new ActivitySelectLanguageBinding((LinearLayout) rootView, ivBack, rcvLanguages);
    }
    // Example: if ivBack is found but rcvLanguages is not, id is R.id.rcvLanguages and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
