/*
 * View binding for the iptv_sub_item layout, holding the root CardView and ten child views found
 * by ID. inflate builds the layout and passes its root to bind. bind looks up each child in a
 * fixed order and throws with the resource name of the first ID it cannot find.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.castingfull.R;

public final class IptvSubItemBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given root to CardView only after all ten children
   * are found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardApp1;

  @NonNull
  public final ImageView icFav;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final ConstraintLayout loutConst;

  @NonNull
  public final LinearLayout loutErrorImage;

  @NonNull
  public final ConstraintLayout mCardView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUrl;

  private IptvSubItemBinding(@NonNull CardView rootView, @NonNull CardView cardApp1,
      @NonNull ImageView icFav, @NonNull ImageView icLock, @NonNull ImageView imageview,
      @NonNull ImageView imageviewLogo, @NonNull ConstraintLayout loutConst,
      @NonNull LinearLayout loutErrorImage, @NonNull ConstraintLayout mCardView,
      @NonNull TextView txtTitle, @NonNull TextView txtUrl) {
    this.rootView = rootView;
    this.cardApp1 = cardApp1;
    this.icFav = icFav;
    this.icLock = icLock;
    this.imageview = imageview;
    this.imageviewLogo = imageviewLogo;
    this.loutConst = loutConst;
    this.loutErrorImage = loutErrorImage;
    this.mCardView = mCardView;
    this.txtTitle = txtTitle;
    this.txtUrl = txtUrl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IptvSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IptvSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind runs on the new root itself. The root
    // is added to parent only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.iptv_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IptvSubItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.card_app1;
      // Searches under the root for the ID; null means the inflated layout has no such view.
      CardView cardApp1 = ViewBindings.findChildViewById(rootView, id);
      if (cardApp1 == null) {
        break missingId;
      }

      id = R.id.ic_fav;
      ImageView icFav = ViewBindings.findChildViewById(rootView, id);
      if (icFav == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview_logo;
      ImageView imageviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLogo == null) {
        break missingId;
      }

      id = R.id.lout_Const;
      ConstraintLayout loutConst = ViewBindings.findChildViewById(rootView, id);
      if (loutConst == null) {
        break missingId;
      }

      id = R.id.loutErrorImage;
      LinearLayout loutErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (loutErrorImage == null) {
        break missingId;
      }

      id = R.id.mCardView;
      ConstraintLayout mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUrl;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeed. The cast requires the root view to be a
      // CardView.
      return new IptvSubItemBinding((CardView) rootView, cardApp1, icFav, icLock, imageview,
          imageviewLogo, loutConst, loutErrorImage, mCardView, txtTitle, txtUrl);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
