/*
 * Binds the sheet_device_list layout, whose root is a LinearLayout holding a RecyclerView and two
 * TextViews. The inflate overloads create the tree and delegate to bind. bind looks up
 * rcvDeviceList, tvDescription and tvSearch in that order and fails on the first one that is
 * absent, so a returned binding always has all three.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class SheetDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only stores the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvDeviceList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSearch;

  private SheetDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvDeviceList, @NonNull TextView tvDescription,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.rcvDeviceList = rcvDeviceList;
    this.tvDescription = tvDescription;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the LinearLayout root. The optional
    // addView afterwards is the only step that joins it to parent.
    View root = inflater.inflate(R.layout.sheet_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rcvDeviceList;
      RecyclerView rcvDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rcvDeviceList == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed to bind is not rooted in a
      // LinearLayout.
      return new SheetDeviceListBinding((LinearLayout) rootView, rcvDeviceList, tvDescription,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first id that was not found, for example
    // the tvSearch id when only that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
