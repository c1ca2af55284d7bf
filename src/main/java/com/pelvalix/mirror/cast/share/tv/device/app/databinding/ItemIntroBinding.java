/*
 * View binding for the intro step row, holding two ImageViews (ivDevider and ivStepBg) and three
 * TextViews (tvBulletNumber, tvStep and tvDescription) under a LinearLayout root. Callers inflate
 * through the overloads or bind an existing view. bind resolves the five children in a fixed order
 * and builds the binding only when every one is present. The public fields are final, so a binding
 * always points at the views of the one row it was made for.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

/**
 * Binding for item_intro, one step row of an intro: its numbered background, the divider to
 * the next step, the step title and description.
 */
public final class ItemIntroBinding implements ViewBinding {
  /**
   * Private with a typed getter; callers use getRoot to reach the row view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDevider;

  @NonNull
  public final ImageView ivStepBg;

  @NonNull
  public final TextView tvBulletNumber;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStep;

  /**
   * Arguments arrive in the order bind found them; none can be null because bind breaks out before
   * constructing on any miss.
   */
  private ItemIntroBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevider,
      @NonNull ImageView ivStepBg, @NonNull TextView tvBulletNumber,
      @NonNull TextView tvDescription, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.ivDevider = ivDevider;
    this.ivStepBg = ivStepBg;
    this.tvBulletNumber = tvBulletNumber;
    this.tvDescription = tvDescription;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attach; the root's layout params then come from
   * no container.
   */
  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens on the next line only when asked. That
    // way the value passed to bind is always the inflated row, never the parent.
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five ids in the order ivDevider, ivStepBg, tvBulletNumber, tvDescription, tvStep,
   * and stops at the first one not found.
   */
  @NonNull
  public static ItemIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is the only state carried out of this block; on a break it still holds the id of the
    // failed lookup.
    missingId: {
      id = R.id.ivDevider;
      ImageView ivDevider = ViewBindings.findChildViewById(rootView, id);
      if (ivDevider == null) {
        break missingId;
      }

      id = R.id.ivStepBg;
      ImageView ivStepBg = ViewBindings.findChildViewById(rootView, id);
      if (ivStepBg == null) {
        break missingId;
      }

      id = R.id.tvBulletNumber;
      TextView tvBulletNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletNumber == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ItemIntroBinding((LinearLayout) rootView, ivDevider, ivStepBg, tvBulletNumber,
          tvDescription, tvStep);
    }
    // For example, a layout without tvStep ends here with id equal to R.id.tvStep, and the message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
