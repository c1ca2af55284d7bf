/*
 * Binds the views of the activity_cast_option_container layout to typed fields so callers need no
 * lookups of their own. Callers get an instance from one of the two inflate methods, which build
 * the view tree and pass its root to bind, or by calling bind directly on a tree that already
 * exists. bind looks up each required view by id and throws at the first one it cannot find. It
 * calls the private constructor only after every lookup succeeds, so each public field of a
 * returned instance is set. The layout's root must be a LinearLayout for the cast in bind to
 * succeed.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class ActivityCastOptionContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager castPager;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTabAlbum;

  @NonNull
  public final ImageView ivTabFolder;

  @NonNull
  public final ImageView ivTabSongs;

  @NonNull
  public final LinearLayout ltTabAlbum;

  @NonNull
  public final LinearLayout ltTabFolder;

  @NonNull
  public final LinearLayout ltTabSongs;

  @NonNull
  public final LinearLayout musicTabs;

  @NonNull
  public final TextView tvSelectedOption;

  @NonNull
  public final TextView tvTabAlbum;

  @NonNull
  public final TextView tvTabFolder;

  @NonNull
  public final TextView tvTabSongs;

  private ActivityCastOptionContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager castPager, @NonNull EditText edtSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTabAlbum, @NonNull ImageView ivTabFolder,
      @NonNull ImageView ivTabSongs, @NonNull LinearLayout ltTabAlbum,
      @NonNull LinearLayout ltTabFolder, @NonNull LinearLayout ltTabSongs,
      @NonNull LinearLayout musicTabs, @NonNull TextView tvSelectedOption,
      @NonNull TextView tvTabAlbum, @NonNull TextView tvTabFolder, @NonNull TextView tvTabSongs) {
    this.rootView = rootView;
    this.castPager = castPager;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivTabAlbum = ivTabAlbum;
    this.ivTabFolder = ivTabFolder;
    this.ivTabSongs = ivTabSongs;
    this.ltTabAlbum = ltTabAlbum;
    this.ltTabFolder = ltTabFolder;
    this.ltTabSongs = ltTabSongs;
    this.musicTabs = musicTabs;
    this.tvSelectedOption = tvSelectedOption;
    this.tvTabAlbum = tvTabAlbum;
    this.tvTabFolder = tvTabFolder;
    this.tvTabSongs = tvTabSongs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityCastOptionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastOptionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets a non-null parent supply layout params during
    // inflation while this method decides whether to attach, and inflate returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cast_option_container, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException, so the
    // three-argument form needs a real container whenever it is asked to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout; it creates no views and only looks them up
   * under rootView.
   */
  @NonNull
  public static ActivityCastOptionContainerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported:
      // if both edtSearch and ivBack are missing, the error names edtSearch.
      id = R.id.castPager;
      ViewPager castPager = ViewBindings.findChildViewById(rootView, id);
      if (castPager == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTabAlbum;
      ImageView ivTabAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivTabAlbum == null) {
        break missingId;
      }

      id = R.id.ivTabFolder;
      ImageView ivTabFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivTabFolder == null) {
        break missingId;
      }

      id = R.id.ivTabSongs;
      ImageView ivTabSongs = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSongs == null) {
        break missingId;
      }

      id = R.id.ltTabAlbum;
      LinearLayout ltTabAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ltTabAlbum == null) {
        break missingId;
      }

      id = R.id.ltTabFolder;
      LinearLayout ltTabFolder = ViewBindings.findChildViewById(rootView, id);
      if (ltTabFolder == null) {
        break missingId;
      }

      id = R.id.ltTabSongs;
      LinearLayout ltTabSongs = ViewBindings.findChildViewById(rootView, id);
      if (ltTabSongs == null) {
        break missingId;
      }

      id = R.id.musicTabs;
      LinearLayout musicTabs = ViewBindings.findChildViewById(rootView, id);
      if (musicTabs == null) {
        break missingId;
      }

      id = R.id.tvSelectedOption;
      TextView tvSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedOption == null) {
        break missingId;
      }

      id = R.id.tvTabAlbum;
      TextView tvTabAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAlbum == null) {
        break missingId;
      }

      id = R.id.tvTabFolder;
      TextView tvTabFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFolder == null) {
        break missingId;
      }

      id = R.id.tvTabSongs;
      TextView tvTabSongs = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSongs == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityCastOptionContainerBinding((LinearLayout) rootView, castPager, edtSearch,
          ivBack, ivSearch, ivTabAlbum, ivTabFolder, ivTabSongs, ltTabAlbum, ltTabFolder,
          ltTabSongs, musicTabs, tvSelectedOption, tvTabAlbum, tvTabFolder, tvTabSongs);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
