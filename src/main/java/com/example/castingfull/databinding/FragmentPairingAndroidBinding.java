/*
 * Gives typed access to the views of the pairing layout: inflate builds the view tree from
 * R.layout.fragment_pairing_android, optionally adds it to a parent, and passes it to bind, which
 * checks that four required children exist before it builds the binding. The root RelativeLayout
 * is stored both as the private root and as the public pairing field, so both refer to the same
 * view. A missing child fails the whole bind with an exception naming that child's resource id,
 * instead of returning a partly filled binding.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.castingfull.R;

public final class FragmentPairingAndroidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, because bind casts rootView itself rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout pairing;

  @NonNull
  public final ImageView pairingCancel;

  @NonNull
  public final CardView pairingOk;

  @NonNull
  public final EditText pairingPin;

  @NonNull
  public final TextView tvDescription;

  private FragmentPairingAndroidBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pairing, @NonNull ImageView pairingCancel,
      @NonNull CardView pairingOk, @NonNull EditText pairingPin,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.pairing = pairing;
    this.pairingCancel = pairingCancel;
    this.pairingOk = pairingOk;
    this.pairingPin = pairingPin;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingAndroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, while parent still supplies layout params; attaching is done by hand below.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pairing_android, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingAndroidBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a RelativeLayout, before any child
    // lookup runs.
    RelativeLayout pairing = (RelativeLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pairing_cancel;
      ImageView pairingCancel = ViewBindings.findChildViewById(rootView, id);
      if (pairingCancel == null) {
        break missingId;
      }

      id = R.id.pairing_ok;
      CardView pairingOk = ViewBindings.findChildViewById(rootView, id);
      if (pairingOk == null) {
        break missingId;
      }

      id = R.id.pairing_pin;
      EditText pairingPin = ViewBindings.findChildViewById(rootView, id);
      if (pairingPin == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentPairingAndroidBinding((RelativeLayout) rootView, pairing, pairingCancel,
          pairingOk, pairingPin, tvDescription);
    }
    // For example, if pairing_cancel is found but pairing_ok is not, id still holds
    // R.id.pairing_ok here, so its resource name goes into the message and the later lookups are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
