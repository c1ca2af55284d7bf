/*
 * Turns the item_all_audio layout into a typed holder for one audio row: a thumbnail image, an
 * artist-name text and a name text under a LinearLayout root. Both inflate overloads build the
 * view tree and hand it to bind, which finds each child under the root and wraps them with the
 * root in an immutable object. A binding is only returned once all three children are found, so
 * its fields are never null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.castingfull.R;

public final class ItemAllAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudioThumb;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvName;

  private ItemAllAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudioThumb,
      @NonNull TextView tvArtistName, @NonNull TextView tvName) {
    this.rootView = rootView;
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
    // Passing parent while leaving attach false lets the parent supply layout params without
    // adding the row yet; the optional addView follows, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_all_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAudioThumb;
      ImageView ivAudioThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioThumb == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type fails here
      // with ClassCastException instead of the missing-view error.
      return new ItemAllAudioBinding((LinearLayout) rootView, ivAudioThumb, tvArtistName, tvName);
    }
    // getResourceName turns the recorded numeric id into a name of the form package:id/entry, so a
    // layout lacking tvName fails with a message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
