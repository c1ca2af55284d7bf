/*
 * Wraps the dialog_not_supported layout so callers reach its root RelativeLayout and the btnOk
 * card without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up the required child and constructs the instance, and it can also be called on a
 * view tree that was inflated elsewhere. If the child is absent, bind throws a
 * NullPointerException that names the missing resource.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class DialogNotSupportedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnOk;

  private DialogNotSupportedBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout parameters. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotSupportedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // If btnOk is absent, id already holds R.id.btnOk at this point, so the exception below
      // names that view.
      CardView btnOk = ViewBindings.findChildViewById(rootView, id = R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogNotSupportedBinding((RelativeLayout) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
