/*
 * Binds the main screen layout's views to typed final fields, including a code-scanner view and a
 * SurfaceView. inflate builds the tree from R.layout.activity_main and passes it to bind, and bind
 * can also be called on a tree the caller already has. container is not looked up: it is the root
 * itself cast to RelativeLayout, so it and getRoot return the same object. The other nine views
 * are found by ID in a fixed order. The first missing one stops binding with a
 * NullPointerException that names it.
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

import com.budiyev.android.codescanner.CodeScannerView;
import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView fabActivityAppStartStop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  /**
   * Declared as plain View, so any view type carrying R.id.left satisfies the lookup.
   */
  @NonNull
  public final View left;

  @NonNull
  public final LinearLayout ltTitle;

  /**
   * Plain View like left, found by R.id.right.
   */
  @NonNull
  public final View right;

  @NonNull
  public final LinearLayout scannerLayout;

  /**
   * View from the code-scanner library, found by R.id.scanner_view rather than a matching
   * camel-case ID.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView fabActivityAppStartStop, @NonNull ImageView ivClose,
      @NonNull ImageView ivFlash, @NonNull View left, @NonNull LinearLayout ltTitle,
      @NonNull View right, @NonNull LinearLayout scannerLayout, @NonNull CodeScannerView scannerView,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.container = container;
    this.fabActivityAppStartStop = fabActivityAppStartStop;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.left = left;
    this.ltTitle = ltTitle;
    this.right = right;
    this.scannerLayout = scannerLayout;
    this.scannerView = scannerView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout params here; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id set to the missing view's ID, which the
    // code after the block reports.
    missingId: {
      // This cast runs before any lookup and throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.fabActivityAppStartStop;
      ImageView fabActivityAppStartStop = ViewBindings.findChildViewById(rootView, id);
      if (fabActivityAppStartStop == null) {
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

      id = R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views.
      return new ActivityMainBinding((RelativeLayout) rootView, container, fabActivityAppStartStop,
          ivClose, ivFlash, left, ltTitle, right, scannerLayout, scannerView, surfaceView);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
