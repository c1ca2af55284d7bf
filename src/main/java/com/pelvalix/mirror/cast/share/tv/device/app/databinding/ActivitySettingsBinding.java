/*
 * View binding for the settings screen's layout, which is a LinearLayout root with six cards, an
 * ad container, two icons and five labels. Callers get an instance from one of the inflate
 * overloads or from bind on an already inflated view. Both paths end in bind, which looks up every
 * child by id in a fixed order. bind either returns a binding whose public fields are all non-null
 * or throws on the first id it cannot find.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

/**
 * Binding for activity_settings: one card per settings entry, the native ad container and
 * the labels that SettingsAct sets up.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the LinearLayout type without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLanguage;

  @NonNull
  public final CardView cardMinimixe;

  @NonNull
  public final CardView cardPolicy;

  @NonNull
  public final CardView cardRate;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardTerms;

  @NonNull
  public final FrameLayout flAdParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTerms;

  /**
   * Only bind calls this, after every view has been found, so no field can ever hold null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardLanguage,
      @NonNull CardView cardMinimixe, @NonNull CardView cardPolicy, @NonNull CardView cardRate,
      @NonNull CardView cardShare, @NonNull CardView cardTerms, @NonNull FrameLayout flAdParent,
      @NonNull ImageView ivBack, @NonNull ImageView ivPremium, @NonNull TextView tvLanguage,
      @NonNull TextView tvPremium, @NonNull TextView tvPrivacy, @NonNull TextView tvShare,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.cardLanguage = cardLanguage;
    this.cardMinimixe = cardMinimixe;
    this.cardPolicy = cardPolicy;
    this.cardRate = cardRate;
    this.cardShare = cardShare;
    this.cardTerms = cardTerms;
    this.flAdParent = flAdParent;
    this.ivBack = ivBack;
    this.ivPremium = ivPremium;
    this.tvLanguage = tvLanguage;
    this.tvPremium = tvPremium;
    this.tvPrivacy = tvPrivacy;
    this.tvShare = tvShare;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * suits Activity.setContentView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because parent.addView is called on it.
   * Otherwise a NullPointerException is thrown before bind runs.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand still lets a non-null parent supply the
    // root's layout params, while the binding is built from the root itself rather than from the
    // parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break out of this block leaves id naming the
    // view that was missing. The code after the block turns it into a readable resource name.
    missingId: {
      id = R.id.cardLanguage;
      CardView cardLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardLanguage == null) {
        break missingId;
      }

      id = R.id.cardMinimixe;
      CardView cardMinimixe = ViewBindings.findChildViewById(rootView, id);
      if (cardMinimixe == null) {
        break missingId;
      }

      id = R.id.cardPolicy;
      CardView cardPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicy == null) {
        break missingId;
      }

      id = R.id.cardRate;
      CardView cardRate = ViewBindings.findChildViewById(rootView, id);
      if (cardRate == null) {
        break missingId;
      }

      id = R.id.cardShare;
      CardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.cardTerms;
      CardView cardTerms = ViewBindings.findChildViewById(rootView, id);
      if (cardTerms == null) {
        break missingId;
      }

      id = R.id.flAdParent;
      FrameLayout flAdParent = ViewBindings.findChildViewById(rootView, id);
      if (flAdParent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivitySettingsBinding((LinearLayout) rootView, cardLanguage, cardMinimixe,
          cardPolicy, cardRate, cardShare, cardTerms, flAdParent, ivBack, ivPremium, tvLanguage,
          tvPremium, tvPrivacy, tvShare, tvTerms);
    }
    // getResourceName gives the qualified form, for example package:id/cardRate, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
