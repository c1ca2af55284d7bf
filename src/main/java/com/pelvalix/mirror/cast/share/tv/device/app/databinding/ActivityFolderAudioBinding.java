/*
 * Gives typed access to the RecyclerView in the activity_folder_audio layout, whose root must be a
 * LinearLayout. Either inflate method builds the tree and passes it to bind. bind looks up
 * rcvFolderSongs and then either constructs the binding or throws, naming the missing id.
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

public final class ActivityFolderAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvFolderSongs;

  private ActivityFolderAudioBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvFolderSongs) {
    this.rootView = rootView;
    this.rcvFolderSongs = rcvFolderSongs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_folder_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderAudioBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // This is the only lookup, so a layout without this id always fails here.
      id = R.id.rcvFolderSongs;
      RecyclerView rcvFolderSongs = ViewBindings.findChildViewById(rootView, id);
      if (rcvFolderSongs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFolderAudioBinding((LinearLayout) rootView, rcvFolderSongs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
