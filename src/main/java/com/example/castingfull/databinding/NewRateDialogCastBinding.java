/*
 * Holds typed references to each view with an id in the new_rate_dialog_cast layout, so callers
 * can reach the dialog's star icons, close images, labels and containers without doing their own
 * lookups. Instances come only from bind. It works either on an existing view or through inflate,
 * which inflates the layout and then passes the result to bind; the private constructor just
 * stores what bind found. bind looks up every child view and throws a NullPointerException naming
 * the first one that is absent, so a returned binding never has a null field. getRoot hands back
 * the top-level RelativeLayout.
 */
package com.example.castingfull.databinding;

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

import com.example.castingfull.R;

/**
 * The unchecked suppression covers the generic findChildViewById results, which are assigned
 * straight to concrete view types; a view of another class under the same id shows up as a
 * ClassCastException at that assignment.
 */
@SuppressWarnings("unchecked")
public final class NewRateDialogCastBinding implements ViewBinding {
  /**
   * This is the inflated layout's top-level view, kept private and reached through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * The five star images are separate fields with no order between them, so any rating row has to
   * be put together from them by name, icRateStarOne through icRateStarFive.
   */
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
   * bind finds this by searching beneath the root, so it is a nested container and a different
   * object from rootView.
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
   * Only bind calls this, and only after every argument has been checked for null. Arguments are
   * passed by position, so swapping two views of the same type in the call would still compile but
   * would mix up the fields.
   */
  private NewRateDialogCastBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView icRateStarFive,
      @NonNull ImageView icRateStarFour, @NonNull ImageView icRateStarOne,
      @NonNull ImageView icRateStarThree, @NonNull ImageView icRateStarTwo,
      @NonNull ImageView ivClose, @NonNull ImageView ivRateArrow, @NonNull ImageView ivRateCartoon,
      @NonNull ImageView ivRateClose, @NonNull LinearLayout llMessaeg,
      @NonNull RelativeLayout rateDialogNew, @NonNull TextView textView3,
      @NonNull TextView tvChromeCast, @NonNull TextView tvMirror, @NonNull TextView tvNoThanks,
      @NonNull TextView tvOpenSmartRemote, @NonNull TextView tvRateDec,
      @NonNull TextView tvRateLater, @NonNull TextView tvRateRateApp,
      @NonNull TextView tvRateTitleDesc, @NonNull TextView tvRateWecan, @NonNull TextView tvTitle) {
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
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied against any
   * container and the view is returned unattached.
   */
  @NonNull
  public static NewRateDialogCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent by hand only when asked.
   * attachToParent set to true therefore needs a non-null parent, while parent is still passed to
   * the inflater so the root's layout params can be built.
   */
  @NonNull
  public static NewRateDialogCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_rate_dialog_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id in a fixed order and, on the first one missing, leaves the
   * labeled block so the code after it can report which id failed. rootView must be a
   * RelativeLayout or the final cast throws a ClassCastException.
   */
  @NonNull
  public static NewRateDialogCastBinding bind(@NonNull View rootView) {
    // Declared outside the block and reassigned before each lookup, so after a break it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      // findChildViewById searches the subtrees of rootView's children, so an id placed on the
      // root view itself would not be found here.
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

      // Reached only when every lookup succeeded; the arguments must stay in the constructor's
      // parameter order.
      return new NewRateDialogCastBinding((RelativeLayout) rootView, constraintLayout2,
          constraintLayout3, constraintLayout4, icRateStarFive, icRateStarFour, icRateStarOne,
          icRateStarThree, icRateStarTwo, ivClose, ivRateArrow, ivRateCartoon, ivRateClose,
          llMessaeg, rateDialogNew, textView3, tvChromeCast, tvMirror, tvNoThanks,
          tvOpenSmartRemote, tvRateDec, tvRateLater, tvRateRateApp, tvRateTitleDesc, tvRateWecan,
          tvTitle);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form such as
    // the id entry iv_rate_close, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
