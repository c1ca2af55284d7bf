/*
 * Binds the scanner layout, rooted in a RelativeLayout, to seven typed views: a SurfaceView, two
 * ImageViews, two LinearLayouts and two plain Views. inflate creates R.layout.activity_scanner and
 * passes it to bind. bind resolves the ids in a fixed order and returns an instance only if all
 * seven are found. Otherwise it throws with the first missing id's resource name.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup with no
   * narrowing cast; the same holds for right.
   */
  @NonNull
  public final View left;

  @NonNull
  public final LinearLayout ltTitle;

  @NonNull
  public final View right;

  @NonNull
  public final LinearLayout scannerLayout;

  private ActivityScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView cameraView, @NonNull ImageView ivClose, @NonNull ImageView ivFlash,
      @NonNull View left, @NonNull LinearLayout ltTitle, @NonNull View right,
      @NonNull LinearLayout scannerLayout) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.left = left;
    this.ltTitle = ltTitle;
    this.right = right;
    this.scannerLayout = scannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView attaches the root when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that the error after a break names the right view.
    int id;
    missingId: {
      id = R.id.cameraView;
      SurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.ltTitle;
      LinearLayout ltTitle = ViewBindings.findChildViewById(rootView, id);
      if (ltTitle == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scannerLayout;
      LinearLayout scannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerLayout == null) {
        break missingId;
      }

      // All seven views were found, but the root must also be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityScannerBinding((RelativeLayout) rootView, cameraView, ivClose, ivFlash,
          left, ltTitle, right, scannerLayout);
    }
    // Example: if cameraView, ivClose and ivFlash are found but left is absent, id is R.id.left
    // when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
