/*
 * Binds the sheet_enter_code layout: a LinearLayout root holding a CardView, an EditText and a
 * TextView. The inflate overloads build the tree and call bind. bind requires cardPair, edtSearch
 * and tvDescription, checked in that order, and throws naming the first one missing.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class SheetEnterCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPair;

  /**
   * The field holds the view itself, not a copy of its text, so reading its text always gives what
   * is currently entered.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView tvDescription;

  private SheetEnterCodeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardPair,
      @NonNull EditText edtSearch, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.cardPair = cardPair;
    this.edtSearch = edtSearch;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetEnterCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cardPair;
      CardView cardPair = ViewBindings.findChildViewById(rootView, id);
      if (cardPair == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // R.id.tvDescription is the same constant the device-list binding uses. Each bind searches
      // only its own tree, so the two bindings do not see each other's view.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast requires a LinearLayout root.
      return new SheetEnterCodeBinding((LinearLayout) rootView, cardPair, edtSearch, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
