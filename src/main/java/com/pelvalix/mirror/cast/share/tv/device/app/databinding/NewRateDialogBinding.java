/*
 * Inflates the new_rate_dialog layout and holds typed references to its root and to 25 child views
 * found by id, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads lead into bind, which looks up every required view in a fixed order and only then
 * calls the private constructor. An instance therefore exists only when all 25 views were found. A
 * missing view stops bind at the first absent id and surfaces as a NullPointerException naming
 * that resource. All fields are final and set once, so a binding stays tied to the view tree it
 * was built from.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

/**
 * Implements ViewBinding, whose getRoot lets generic code reach the inflated tree; the root is
 * typed RelativeLayout because bind casts the given view to that type.
 */
public final class NewRateDialogBinding implements ViewBinding {
   /**
    * Root of the inflated tree, kept private and exposed only through getRoot.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Every public field below is non-null once constructed, because bind rejects any missing view
    * before the constructor runs.
    */
   @NonNull
   public final ConstraintLayout constraintLayout2;

   @NonNull
   public final ConstraintLayout constraintLayout3;

   @NonNull
   public final ConstraintLayout constraintLayout4;

   @NonNull
   public final ImageView icRateStarFive;

   @NonNull
   public final ImageView icRateStarFour;

   @NonNull
   public final ImageView icRateStarOne;

   @NonNull
   public final ImageView icRateStarThree;

   @NonNull
   public final ImageView icRateStarTwo;

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final ImageView ivRateArrow;

   @NonNull
   public final ImageView ivRateCartoon;

   @NonNull
   public final ImageView ivRateClose;

   @NonNull
   public final LinearLayout llMessaeg;

   /**
    * A RelativeLayout found by id among the root's descendants; it is a separate view from
    * rootView, since findChildViewById searches the root's children rather than the root itself.
    */
   @NonNull
   public final RelativeLayout rateDialogNew;

   @NonNull
   public final TextView textView3;

   @NonNull
   public final TextView tvChromeCast;

   @NonNull
   public final TextView tvMirror;

   @NonNull
   public final TextView tvNoThanks;

   @NonNull
   public final TextView tvOpenSmartRemote;

   @NonNull
   public final TextView tvRateDec;

   @NonNull
   public final TextView tvRateLater;

   @NonNull
   public final TextView tvRateRateApp;

   @NonNull
   public final TextView tvRateTitleDesc;

   @NonNull
   public final TextView tvRateWecan;

   @NonNull
   public final TextView tvTitle;

   /**
    * Private so that only bind creates instances, after each argument has been checked against
    * null; the parameters follow the field declaration order.
    */
   private NewRateDialogBinding(
       @NonNull RelativeLayout rootView,
       @NonNull ConstraintLayout constraintLayout2,
       @NonNull ConstraintLayout constraintLayout3,
       @NonNull ConstraintLayout constraintLayout4,
       @NonNull ImageView icRateStarFive,
       @NonNull ImageView icRateStarFour,
       @NonNull ImageView icRateStarOne,
       @NonNull ImageView icRateStarThree,
       @NonNull ImageView icRateStarTwo,
       @NonNull ImageView ivClose,
       @NonNull ImageView ivRateArrow,
       @NonNull ImageView ivRateCartoon,
       @NonNull ImageView ivRateClose,
       @NonNull LinearLayout llMessaeg,
       @NonNull RelativeLayout rateDialogNew,
       @NonNull TextView textView3,
       @NonNull TextView tvChromeCast,
       @NonNull TextView tvMirror,
       @NonNull TextView tvNoThanks,
       @NonNull TextView tvOpenSmartRemote,
       @NonNull TextView tvRateDec,
       @NonNull TextView tvRateLater,
       @NonNull TextView tvRateRateApp,
       @NonNull TextView tvRateTitleDesc,
       @NonNull TextView tvRateWecan,
       @NonNull TextView tvTitle
   ) {
      // Plain assignments with no checks of their own; the non-null guarantee comes from bind, the
      // only caller.
      this.rootView = rootView;
      this.constraintLayout2 = constraintLayout2;
      this.constraintLayout3 = constraintLayout3;
      this.constraintLayout4 = constraintLayout4;
      this.icRateStarFive = icRateStarFive;
      this.icRateStarFour = icRateStarFour;
      this.icRateStarOne = icRateStarOne;
      this.icRateStarThree = icRateStarThree;
      this.icRateStarTwo = icRateStarTwo;
      this.ivClose = ivClose;
      this.ivRateArrow = ivRateArrow;
      this.ivRateCartoon = ivRateCartoon;
      this.ivRateClose = ivRateClose;
      this.llMessaeg = llMessaeg;
      this.rateDialogNew = rateDialogNew;
      this.textView3 = textView3;
      this.tvChromeCast = tvChromeCast;
      this.tvMirror = tvMirror;
      this.tvNoThanks = tvNoThanks;
      this.tvOpenSmartRemote = tvOpenSmartRemote;
      this.tvRateDec = tvRateDec;
      this.tvRateLater = tvRateLater;
      this.tvRateRateApp = tvRateRateApp;
      this.tvRateTitleDesc = tvRateTitleDesc;
      this.tvRateWecan = tvRateWecan;
      this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      // Returns the exact view given to bind, so for inflate calls it is the inflated layout root
      // even when that root was added to a parent.
      return this.rootView;
   }

   @NonNull
   public static NewRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root's layout attributes are not resolved against any
      // container and nothing is attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NewRateDialogBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attach set to false; when a parent is supplied it only supplies
      // layout params. Passing true to LayoutInflater would return the parent instead of the
      // layout root, which bind could not use.
      View root = inflater.inflate(R.layout.new_rate_dialog, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      // Lookup and validation go through bind, the single path that checks every child view.
      return bind(root);
   }

   /**
    * Accepts a view that was inflated elsewhere; it must be a RelativeLayout whose descendants
    * include all 25 ids, or bind throws.
    */
   @NonNull
   public static NewRateDialogBinding bind(@NonNull View rootView) {
      // Each lookup records its id so a missing view can be reported by name.
      int id;
      // The labelled block lets each failed lookup jump past the constructor call with break,
      // leaving id holding the resource that was absent; falling through to the return means every
      // lookup succeeded.
      missingId: {
        // Lookups run in declaration order and stop at the first absent view; if both star four
        // and star two were missing, only ic_rate_star_four would be reported, since it is checked
        // before ic_rate_star_two.
        id = R.id.constraintLayout2;
        ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout2 == null) {
          break missingId;
        }

        id = R.id.constraintLayout3;
        ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout3 == null) {
          break missingId;
        }

        id = R.id.constraintLayout4;
        ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout4 == null) {
          break missingId;
        }

        id = R.id.ic_rate_star_five;
        ImageView icRateStarFive = ViewBindings.findChildViewById(rootView, id);
        if (icRateStarFive == null) {
          break missingId;
        }

        id = R.id.ic_rate_star_four;
        ImageView icRateStarFour = ViewBindings.findChildViewById(rootView, id);
        if (icRateStarFour == null) {
          break missingId;
        }

        id = R.id.ic_rate_star_one;
        ImageView icRateStarOne = ViewBindings.findChildViewById(rootView, id);
        if (icRateStarOne == null) {
          break missingId;
        }

        id = R.id.ic_rate_star_three;
        ImageView icRateStarThree = ViewBindings.findChildViewById(rootView, id);
        if (icRateStarThree == null) {
          break missingId;
        }

        id = R.id.ic_rate_star_two;
        ImageView icRateStarTwo = ViewBindings.findChildViewById(rootView, id);
        if (icRateStarTwo == null) {
          break missingId;
        }

        id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_rate_arrow;
        ImageView ivRateArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivRateArrow == null) {
          break missingId;
        }

        id = R.id.iv_rate_cartoon;
        ImageView ivRateCartoon = ViewBindings.findChildViewById(rootView, id);
        if (ivRateCartoon == null) {
          break missingId;
        }

        id = R.id.iv_rate_close;
        ImageView ivRateClose = ViewBindings.findChildViewById(rootView, id);
        if (ivRateClose == null) {
          break missingId;
        }

        id = R.id.llMessaeg;
        LinearLayout llMessaeg = ViewBindings.findChildViewById(rootView, id);
        if (llMessaeg == null) {
          break missingId;
        }

        id = R.id.rateDialogNew;
        RelativeLayout rateDialogNew = ViewBindings.findChildViewById(rootView, id);
        if (rateDialogNew == null) {
          break missingId;
        }

        id = R.id.textView3;
        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
        if (textView3 == null) {
          break missingId;
        }

        id = R.id.tvChromeCast;
        TextView tvChromeCast = ViewBindings.findChildViewById(rootView, id);
        if (tvChromeCast == null) {
          break missingId;
        }

        id = R.id.tvMirror;
        TextView tvMirror = ViewBindings.findChildViewById(rootView, id);
        if (tvMirror == null) {
          break missingId;
        }

        id = R.id.tvNoThanks;
        TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
        if (tvNoThanks == null) {
          break missingId;
        }

        id = R.id.tvOpenSmartRemote;
        TextView tvOpenSmartRemote = ViewBindings.findChildViewById(rootView, id);
        if (tvOpenSmartRemote == null) {
          break missingId;
        }

        id = R.id.tv_rate_dec;
        TextView tvRateDec = ViewBindings.findChildViewById(rootView, id);
        if (tvRateDec == null) {
          break missingId;
        }

        id = R.id.tv_rate_later;
        TextView tvRateLater = ViewBindings.findChildViewById(rootView, id);
        if (tvRateLater == null) {
          break missingId;
        }

        id = R.id.tv_rate_rate_app;
        TextView tvRateRateApp = ViewBindings.findChildViewById(rootView, id);
        if (tvRateRateApp == null) {
          break missingId;
        }

        id = R.id.tv_rate_title_desc;
        TextView tvRateTitleDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvRateTitleDesc == null) {
          break missingId;
        }

        id = R.id.tv_rate_wecan;
        TextView tvRateWecan = ViewBindings.findChildViewById(rootView, id);
        if (tvRateWecan == null) {
          break missingId;
        }

        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The cast runs only after every child was found; if rootView is not a RelativeLayout,
        // this throws ClassCastException rather than the missing-view error.
        return new NewRateDialogBinding((RelativeLayout) rootView, constraintLayout2,
            constraintLayout3, constraintLayout4, icRateStarFive, icRateStarFour, icRateStarOne,
            icRateStarThree, icRateStarTwo, ivClose, ivRateArrow, ivRateCartoon, ivRateClose,
            llMessaeg, rateDialogNew, textView3, tvChromeCast, tvMirror, tvNoThanks,
            tvOpenSmartRemote, tvRateDec, tvRateLater, tvRateRateApp, tvRateTitleDesc, tvRateWecan,
            tvTitle);
      }
      // Reached only through a break, so id is the first lookup that returned null;
      // getResourceName turns it into the package:type/entry form, for example a name ending in
      // id/tvTitle, for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null means callers never receive a partly bound instance,
      // and a layout mismatch fails at bind time rather than on a later field access.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
