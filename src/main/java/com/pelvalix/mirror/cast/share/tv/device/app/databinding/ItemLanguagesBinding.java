/*
 * View binding for one language row: a LinearLayout root with a single TextView, tvLanguageName.
 * The inflate overloads create the row and pass it to bind. bind looks up the label by id and
 * returns it with the root, or throws naming that id when it is absent.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

/**
 * Binding for item_languages, one row of the language list.
 */
public final class ItemLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the row exposes; any other view in the row can be reached only through getRoot.
   */
  @NonNull
  public final TextView tvLanguageName;

  /**
   * Called only from bind, once tvLanguageName is known to be non-null.
   */
  private ItemLanguagesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params, because attachToRoot is false. The view
    // is added to the parent on the next line only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only failure cases are a missing tvLanguageName, which throws
   * NullPointerException, and a root that is not a LinearLayout, which throws ClassCastException.
   */
  @NonNull
  public static ItemLanguagesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps the same shape as the multi-view bindings: a break skips the return
    // and reaches the error path.
    missingId: {
      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new ItemLanguagesBinding((LinearLayout) rootView, tvLanguageName);
    }
    // Builds the message from the resource name of the one id that could be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
