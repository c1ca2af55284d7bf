/*
 * Wraps the fragment_images layout, giving callers its LinearLayout root and the rcvImageAlbums
 * RecyclerView. The inflate overloads build the view tree and pass it to bind. bind finds the
 * RecyclerView and constructs the instance. If the RecyclerView is missing, bind throws a
 * NullPointerException naming its resource.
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

public final class FragmentImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvImageAlbums;

  private FragmentImagesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvImageAlbums) {
    this.rootView = rootView;
    this.rcvImageAlbums = rcvImageAlbums;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here. Attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so the RecyclerView must sit below the
      // LinearLayout rather than be the root itself.
      RecyclerView rcvImageAlbums = ViewBindings.findChildViewById(rootView, id = R.id.rcvImageAlbums);
      if (rcvImageAlbums == null) {
        break missingId;
      }

      return new FragmentImagesBinding((LinearLayout) rootView, rcvImageAlbums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
