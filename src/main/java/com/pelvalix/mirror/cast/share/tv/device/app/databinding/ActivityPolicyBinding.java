/*
 * Binds the policy layout, a LinearLayout root holding an ImageView, a TextView and a WebView, to
 * typed fields. inflate creates R.layout.activity_policy and calls bind. bind checks the three ids
 * in order and throws with the first missing id's name rather than return a partly filled object.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final WebView webVIew;

  private ActivityPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvBigTitle, @NonNull WebView webVIew) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvBigTitle = tvBigTitle;
    this.webVIew = webVIew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. addView attaches the root when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.webVIew;
      WebView webVIew = ViewBindings.findChildViewById(rootView, id);
      if (webVIew == null) {
        break missingId;
      }

      // Every lookup has passed by here. The root must be a LinearLayout for this cast to succeed.
      return new ActivityPolicyBinding((LinearLayout) rootView, ivBack, tvBigTitle, webVIew);
    }
    // Example: if ivBack and tvBigTitle are found but webVIew is not, id is R.id.webVIew and its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
