/*
 * Holds typed references to the views of the favourite IPTV layout: a recycler view, a no-data
 * text view and a loader layout inside a ConstraintLayout root. inflate builds the view tree and
 * hands it to bind, which looks up each child by id and throws if any is absent. No variables or
 * observers are involved.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.castingfull.R;

public final class FragmentFavouriteIptvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView frFvRecyclerview;

  @NonNull
  public final TextView frTvTxtNoData;

  @NonNull
  public final LinearLayout ivLoader;

  private FragmentFavouriteIptvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView frFvRecyclerview, @NonNull TextView frTvTxtNoData,
      @NonNull LinearLayout ivLoader) {
    this.rootView = rootView;
    this.frFvRecyclerview = frFvRecyclerview;
    this.frTvTxtNoData = frTvTxtNoData;
    this.ivLoader = ivLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteIptvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards; parent still supplies layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_favourite_iptv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteIptvBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.fr_fv_recyclerview;
      RecyclerView frFvRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (frFvRecyclerview == null) {
        break missingId;
      }

      id = R.id.fr_tv_txtNoData;
      TextView frTvTxtNoData = ViewBindings.findChildViewById(rootView, id);
      if (frTvTxtNoData == null) {
        break missingId;
      }

      id = R.id.iv_loader;
      LinearLayout ivLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivLoader == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentFavouriteIptvBinding((ConstraintLayout) rootView, frFvRecyclerview,
          frTvTxtNoData, ivLoader);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
