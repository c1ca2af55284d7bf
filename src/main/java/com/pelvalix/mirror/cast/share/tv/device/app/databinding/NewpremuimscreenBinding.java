/*
 * Holds typed references to the views of the newpremuimscreen layout, so callers can reach them
 * without calling findViewById themselves. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up every required child id under that root in a fixed order and passes
 * the results to the private constructor. An object is created only when all thirty-five child
 * views were found, so every public field is non-null; if any is absent, bind throws instead.
 * Nothing is reassigned after construction, so one object mirrors exactly one inflated tree.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

/**
 * Meets the ViewBinding contract by returning the layout's top ConstraintLayout from getRoot.
 * Callers show or attach that root and then use the public fields directly.
 */
public final class NewpremuimscreenBinding implements ViewBinding {
  /**
   * The top of the tree, reachable only through getRoot; bind casts whatever view it receives to
   * this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only AppCompatButton in this binding. Like every public field it is final and set once, so
   * pointing it at another view means building a new binding.
   */
  @NonNull
  public final AppCompatButton btncontinue;

  @NonNull
  public final TextView btndtrylimited;

  @NonNull
  public final TextView btntrylimited;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView15s;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViews15s;

  @NonNull
  public final ImageView imageVsiesw16;

  @NonNull
  public final ImageView imageVsiesw17;

  @NonNull
  public final ImageView imageVsiew16;

  @NonNull
  public final ImageView imageVsiew17;

  @NonNull
  public final ImageView imageVsiew18;

  @NonNull
  public final ImageView imageVsiew19;

  @NonNull
  public final ImageView imageclose;

  /**
   * A ConstraintLayout nested under the root, separate from rootView. bind finds it by the id
   * newmain_ll_purchase, which is spelled with underscores, unlike this field.
   */
  @NonNull
  public final ConstraintLayout newmainLlPurchase;

  /**
   * Filled from the view with id price_detail in bind.
   */
  @NonNull
  public final TextView priceDetail;

  /**
   * Declared as RelativeLayout, so the view with id scroll must be a RelativeLayout or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout scroll;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewd15;

  @NonNull
  public final TextView textViews21;

  @NonNull
  public final TextView textViews23;

  @NonNull
  public final TextView textViews24;

  @NonNull
  public final TextView textViews25;

  @NonNull
  public final TextView textVsiews21;

  @NonNull
  public final TextView textprivacy;

  @NonNull
  public final TextView textprsivacy;

  /**
   * Private, so bind, which has already checked every view, is the only way to get an instance.
   * Arguments are stored exactly as given, and bind must pass them in this same order. Many
   * parameters share a type, so swapping two ImageViews or TextViews would still compile and
   * silently bind the wrong views.
   */
  private NewpremuimscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btncontinue, @NonNull TextView btndtrylimited,
      @NonNull TextView btntrylimited, @NonNull ImageView imageView,
      @NonNull ImageView imageView15s, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24, @NonNull ImageView imageView3,
      @NonNull ImageView imageViews15s, @NonNull ImageView imageVsiesw16,
      @NonNull ImageView imageVsiesw17, @NonNull ImageView imageVsiew16,
      @NonNull ImageView imageVsiew17, @NonNull ImageView imageVsiew18,
      @NonNull ImageView imageVsiew19, @NonNull ImageView imageclose,
      @NonNull ConstraintLayout newmainLlPurchase, @NonNull TextView priceDetail,
      @NonNull RelativeLayout scroll, @NonNull TextView textView10, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView7, @NonNull TextView textViewd15,
      @NonNull TextView textViews21, @NonNull TextView textViews23, @NonNull TextView textViews24,
      @NonNull TextView textViews25, @NonNull TextView textVsiews21, @NonNull TextView textprivacy,
      @NonNull TextView textprsivacy) {
    this.rootView = rootView;
    this.btncontinue = btncontinue;
    this.btndtrylimited = btndtrylimited;
    this.btntrylimited = btntrylimited;
    this.imageView = imageView;
    this.imageView15s = imageView15s;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView3 = imageView3;
    this.imageViews15s = imageViews15s;
    this.imageVsiesw16 = imageVsiesw16;
    this.imageVsiesw17 = imageVsiesw17;
    this.imageVsiew16 = imageVsiew16;
    this.imageVsiew17 = imageVsiew17;
    this.imageVsiew18 = imageVsiew18;
    this.imageVsiew19 = imageVsiew19;
    this.imageclose = imageclose;
    this.newmainLlPurchase = newmainLlPurchase;
    this.priceDetail = priceDetail;
    this.scroll = scroll;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView7 = textView7;
    this.textViewd15 = textViewd15;
    this.textViews21 = textViews21;
    this.textViews23 = textViews23;
    this.textViews24 = textViews24;
    this.textViews25 = textViews25;
    this.textVsiews21 = textVsiews21;
    this.textprivacy = textprivacy;
    this.textprsivacy = textprsivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, already typed as ConstraintLayout, so it can be set as
    // content or added to a parent without a cast.
    return rootView;
  }

  @NonNull
  public static NewpremuimscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to build layout
    // params from, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewpremuimscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching. With true, inflate would return parent
    // instead of the layout root, and bind would then search and cast the wrong view. Here the
    // parent only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.newpremuimscreen, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing, the root stays in parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as it holds every required child. The lookup
   * order decides which id is reported when several are missing. For example, with textView10 and
   * textprivacy both absent, the message names textView10 because it is checked first.
   */
  @NonNull
  public static NewpremuimscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the block name the right view.
      // If an assignment moved below its search, a failure would report the previous id.
      id = R.id.btncontinue;
      // ViewBindings.findChildViewById searches below rootView, and its generic result is cast to
      // the local's type. A view with the right id but the wrong class therefore throws
      // ClassCastException here rather than leaving the block.
      AppCompatButton btncontinue = ViewBindings.findChildViewById(rootView, id);
      if (btncontinue == null) {
        break missingId;
      }

      id = R.id.btndtrylimited;
      TextView btndtrylimited = ViewBindings.findChildViewById(rootView, id);
      if (btndtrylimited == null) {
        break missingId;
      }

      id = R.id.btntrylimited;
      TextView btntrylimited = ViewBindings.findChildViewById(rootView, id);
      if (btntrylimited == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView15s;
      ImageView imageView15s = ViewBindings.findChildViewById(rootView, id);
      if (imageView15s == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViews15s;
      ImageView imageViews15s = ViewBindings.findChildViewById(rootView, id);
      if (imageViews15s == null) {
        break missingId;
      }

      id = R.id.imageVsiesw16;
      ImageView imageVsiesw16 = ViewBindings.findChildViewById(rootView, id);
      if (imageVsiesw16 == null) {
        break missingId;
      }

      id = R.id.imageVsiesw17;
      ImageView imageVsiesw17 = ViewBindings.findChildViewById(rootView, id);
      if (imageVsiesw17 == null) {
        break missingId;
      }

      id = R.id.imageVsiew16;
      ImageView imageVsiew16 = ViewBindings.findChildViewById(rootView, id);
      if (imageVsiew16 == null) {
        break missingId;
      }

      id = R.id.imageVsiew17;
      ImageView imageVsiew17 = ViewBindings.findChildViewById(rootView, id);
      if (imageVsiew17 == null) {
        break missingId;
      }

      id = R.id.imageVsiew18;
      ImageView imageVsiew18 = ViewBindings.findChildViewById(rootView, id);
      if (imageVsiew18 == null) {
        break missingId;
      }

      id = R.id.imageVsiew19;
      ImageView imageVsiew19 = ViewBindings.findChildViewById(rootView, id);
      if (imageVsiew19 == null) {
        break missingId;
      }

      id = R.id.imageclose;
      ImageView imageclose = ViewBindings.findChildViewById(rootView, id);
      if (imageclose == null) {
        break missingId;
      }

      // The resource id is spelled with underscores while the local and field use camel case.
      // These lines alone fix that pairing; nothing matches views by name.
      id = R.id.newmain_ll_purchase;
      ConstraintLayout newmainLlPurchase = ViewBindings.findChildViewById(rootView, id);
      if (newmainLlPurchase == null) {
        break missingId;
      }

      id = R.id.price_detail;
      TextView priceDetail = ViewBindings.findChildViewById(rootView, id);
      if (priceDetail == null) {
        break missingId;
      }

      id = R.id.scroll;
      RelativeLayout scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewd15;
      TextView textViewd15 = ViewBindings.findChildViewById(rootView, id);
      if (textViewd15 == null) {
        break missingId;
      }

      id = R.id.textViews21;
      TextView textViews21 = ViewBindings.findChildViewById(rootView, id);
      if (textViews21 == null) {
        break missingId;
      }

      id = R.id.textViews23;
      TextView textViews23 = ViewBindings.findChildViewById(rootView, id);
      if (textViews23 == null) {
        break missingId;
      }

      id = R.id.textViews24;
      TextView textViews24 = ViewBindings.findChildViewById(rootView, id);
      if (textViews24 == null) {
        break missingId;
      }

      id = R.id.textViews25;
      TextView textViews25 = ViewBindings.findChildViewById(rootView, id);
      if (textViews25 == null) {
        break missingId;
      }

      id = R.id.textVsiews21;
      TextView textVsiews21 = ViewBindings.findChildViewById(rootView, id);
      if (textVsiews21 == null) {
        break missingId;
      }

      id = R.id.textprivacy;
      TextView textprivacy = ViewBindings.findChildViewById(rootView, id);
      if (textprivacy == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds does control fall through to the
      // constructor call.
      id = R.id.textprsivacy;
      TextView textprsivacy = ViewBindings.findChildViewById(rootView, id);
      if (textprsivacy == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null. The cast then
      // requires the view given to bind to be a ConstraintLayout, which is checked only after all
      // the children were found.
      return new NewpremuimscreenBinding((ConstraintLayout) rootView, btncontinue, btndtrylimited,
          btntrylimited, imageView, imageView15s, imageView16, imageView17, imageView18, imageView22,
          imageView23, imageView24, imageView3, imageViews15s, imageVsiesw16, imageVsiesw17,
          imageVsiew16, imageVsiew17, imageVsiew18, imageVsiew19, imageclose, newmainLlPurchase,
          priceDetail, scroll, textView10, textView14, textView15, textView7, textViewd15,
          textViews21, textViews23, textViews24, textViews25, textVsiews21, textprivacy,
          textprsivacy);
    }
    // Turns the numeric id into its resource name so the message identifies the view. For example,
    // a missing price_detail is reported as
    // com.pelvalix.mirror.cast.share.tv.device.app:id/price_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means no caller can ever hold a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
