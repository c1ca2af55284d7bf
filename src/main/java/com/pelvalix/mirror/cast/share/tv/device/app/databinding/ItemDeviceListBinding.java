/*
 * View binding for one device list row, a LinearLayout with two TextViews, tvDeviceName and
 * tvShortName. inflate builds the row and passes it to bind. bind finds both labels below the root
 * by id and returns them with the root, or throws naming the label that is not there.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

/**
 * Binding for item_device_list, one discovered TV: its model and friendly names.
 */
public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvShortName;

  /**
   * Private so that every instance comes from bind and so carries views that were all found.
   */
  private ItemDeviceListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeviceName,
      @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.tvDeviceName = tvDeviceName;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tvDeviceName then tvShortName; if both are missing, only tvDeviceName is
   * reported.
   */
  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is a different
      // view type.
      return new ItemDeviceListBinding((LinearLayout) rootView, tvDeviceName, tvShortName);
    }
    // Converts the numeric id held at the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
