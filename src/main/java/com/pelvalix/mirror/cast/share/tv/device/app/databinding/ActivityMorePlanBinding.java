/*
 * Holds direct references to the views of the plan-choice screen, so callers can reach them
 * without their own lookups. The inflate overloads inflate activity_more_plan detached and hand
 * the root to bind. bind looks up each required view by id in a fixed order, stops at the first
 * one missing and throws with that view's resource name. Only when all are found does it call the
 * private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

/**
 * Binding for activity_more_plan: the monthly and yearly plan cards with their selection
 * borders, prices and discounts, the feature lines, the subscribe button and the close icon.
 */
public final class ActivityMorePlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are the views under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn3DayTrail;

  @NonNull
  public final TextView conMonthTvDes;

  @NonNull
  public final TextView conYearTvDes;

  @NonNull
  public final CardView cvMonth;

  @NonNull
  public final View cvMonthBorder;

  @NonNull
  public final CardView cvYear;

  @NonNull
  public final View cvYearBorder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMonthDiscount;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvTermsOfService;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  @NonNull
  public final TextView tvText8;

  @NonNull
  public final TextView tvText9;

  @NonNull
  public final TextView tvYearDiscount;

  @NonNull
  public final TextView tvYearPrice;

  /**
   * Private, so bind is the only way in, and bind passes only views it has found.
   */
  private ActivityMorePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView btn3DayTrail,
      @NonNull TextView conMonthTvDes, @NonNull TextView conYearTvDes, @NonNull CardView cvMonth,
      @NonNull View cvMonthBorder, @NonNull CardView cvYear, @NonNull View cvYearBorder,
      @NonNull ImageView ivClose, @NonNull TextView tvMonthDiscount, @NonNull TextView tvMonthPrice,
      @NonNull TextView tvTermsOfService, @NonNull TextView tvText5, @NonNull TextView tvText6,
      @NonNull TextView tvText7, @NonNull TextView tvText8, @NonNull TextView tvText9,
      @NonNull TextView tvYearDiscount, @NonNull TextView tvYearPrice) {
    this.rootView = rootView;
    this.btn3DayTrail = btn3DayTrail;
    this.conMonthTvDes = conMonthTvDes;
    this.conYearTvDes = conYearTvDes;
    this.cvMonth = cvMonth;
    this.cvMonthBorder = cvMonthBorder;
    this.cvYear = cvYear;
    this.cvYearBorder = cvYearBorder;
    this.ivClose = ivClose;
    this.tvMonthDiscount = tvMonthDiscount;
    this.tvMonthPrice = tvMonthPrice;
    this.tvTermsOfService = tvTermsOfService;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
    this.tvText9 = tvText9;
    this.tvYearDiscount = tvYearDiscount;
    this.tvYearPrice = tvYearPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityMorePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root itself and not
    // parent, which is what bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_more_plan, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorePlanBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each break leaves this block and skips the return, reaching the throw below.
    missingId: {
      id = R.id.btn3DayTrail;
      // findChildViewById searches the views under rootView and returns null if the id is absent.
      TextView btn3DayTrail = ViewBindings.findChildViewById(rootView, id);
      if (btn3DayTrail == null) {
        break missingId;
      }

      id = R.id.conMonthTvDes;
      TextView conMonthTvDes = ViewBindings.findChildViewById(rootView, id);
      if (conMonthTvDes == null) {
        break missingId;
      }

      id = R.id.conYearTvDes;
      TextView conYearTvDes = ViewBindings.findChildViewById(rootView, id);
      if (conYearTvDes == null) {
        break missingId;
      }

      id = R.id.cvMonth;
      CardView cvMonth = ViewBindings.findChildViewById(rootView, id);
      if (cvMonth == null) {
        break missingId;
      }

      id = R.id.cvMonthBorder;
      View cvMonthBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthBorder == null) {
        break missingId;
      }

      id = R.id.cvYear;
      CardView cvYear = ViewBindings.findChildViewById(rootView, id);
      if (cvYear == null) {
        break missingId;
      }

      id = R.id.cvYearBorder;
      View cvYearBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvYearBorder == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMonthDiscount;
      TextView tvMonthDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDiscount == null) {
        break missingId;
      }

      id = R.id.tvMonthPrice;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvTermsOfService;
      TextView tvTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfService == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        // For example, if tvText5 is absent, id still holds R.id.tvText5 here, and only this first
        // missing view is reported even if later ones are absent too.
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText7;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.tvText8;
      TextView tvText8 = ViewBindings.findChildViewById(rootView, id);
      if (tvText8 == null) {
        break missingId;
      }

      id = R.id.tvText9;
      TextView tvText9 = ViewBindings.findChildViewById(rootView, id);
      if (tvText9 == null) {
        break missingId;
      }

      id = R.id.tvYearDiscount;
      TextView tvYearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearDiscount == null) {
        break missingId;
      }

      // tvYearPrice is the last lookup; passing it means every required view was found.
      id = R.id.tvYearPrice;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityMorePlanBinding((LinearLayout) rootView, btn3DayTrail, conMonthTvDes,
          conYearTvDes, cvMonth, cvMonthBorder, cvYear, cvYearBorder, ivClose, tvMonthDiscount,
          tvMonthPrice, tvTermsOfService, tvText5, tvText6, tvText7, tvText8, tvText9,
          tvYearDiscount, tvYearPrice);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with null fields, keeps every @NonNull field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
