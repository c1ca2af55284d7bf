/*
 * Wraps the item_all_audio layout: a LinearLayout root containing a Lottie animation view, a
 * thumbnail ImageView, and artist and name TextViews. Both inflate overloads build the row and
 * hand it to bind. bind finds each child in a fixed order and constructs the binding only when
 * every one is present. A missing child produces a NullPointerException naming its resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ItemAllAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivAudioThumb;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvName;

  private ItemAllAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivAudioThumb,
      @NonNull TextView tvArtistName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivAudioThumb = ivAudioThumb;
    this.tvArtistName = tvArtistName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment happens afterward, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAudioBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run animationView, ivAudioThumb, tvArtistName, tvName, and the block is left at
    // the first null. For example, if only tvName is absent, id is R.id.tvName.
    missingId: {
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id = R.id.animationView);
      if (animationView == null) {
        break missingId;
      }

      ImageView ivAudioThumb = ViewBindings.findChildViewById(rootView, id = R.id.ivAudioThumb);
      if (ivAudioThumb == null) {
        break missingId;
      }

      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id = R.id.tvArtistName);
      if (tvArtistName == null) {
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, id = R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException.
      return new ItemAllAudioBinding((LinearLayout) rootView, animationView, ivAudioThumb,
          tvArtistName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
