/*
 * Abstract data-binding base for the home layout, holding one final field per view, each assigned
 * once by the constructor. FragmentHomeBindingImpl calls that constructor with views cast out of
 * its mapBindings array, so the parameter order here must match its argument order. The static
 * inflate and bind methods go through ViewDataBinding and DataBindingUtil, which create the
 * binding for R.layout.fragment_home. No binding variables are declared, so the views only give
 * callers typed access.
 */
package com.example.castingfull.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Separate from arrow5s: FragmentHomeBindingImpl fills this from R.id.arrosw_5s, slot 48, and
   * arrow5s from R.id.arrow_5s, slot 43.
   */
  @NonNull
  public final ImageView arrosw5s;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow5s;

  @NonNull
  public final LinearLayout btnAudio;

  /**
   * A Button, distinct from btnDriveCv below, which is the CardView bound to R.id.btn_drive_cv.
   */
  @NonNull
  public final Button btnDrive;

  @NonNull
  public final CardView btnDriveCv;

  @NonNull
  public final Button btnDropbox;

  @NonNull
  public final CardView btnDropboxCv;

  @NonNull
  public final Button btnGoogleDrive;

  @NonNull
  public final Button btnGooglePhotos;

  @NonNull
  public final Button btnImageOnline;

  @NonNull
  public final Button btnIptv;

  @NonNull
  public final Button btnMirror;

  @NonNull
  public final LinearLayout btnPhoto;

  @NonNull
  public final LinearLayout btnVideo;

  @NonNull
  public final LinearLayout btnYoutube;

  @NonNull
  public final CardView cardAd;

  /**
   * Filled from slot 1, the first id after the root in FragmentHomeBindingImpl's map.
   */
  @NonNull
  public final FrameLayout flAdParent;

  /**
   * Differs from flAdplaceholder only by case: this one is R.id.fl_ad_placeholder, slot 14, and
   * the other R.id.fl_adplaceholder, slot 15.
   */
  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imageAudio;

  @NonNull
  public final ImageView imageDrive;

  @NonNull
  public final ImageView imageDropbox;

  /**
   * Typed as CardView, not ImageView, as are imageGooglePhotos, imageMirror and imageOnline.
   */
  @NonNull
  public final CardView imageGoogleDrive;

  @NonNull
  public final CardView imageGooglePhotos;

  @NonNull
  public final ImageView imageIptv;

  @NonNull
  public final CardView imageMirror;

  @NonNull
  public final CardView imageOnline;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ImageView imageYoutube;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivYoutube;

  /**
   * Filled from slot 51, the last slot of the 52-slot bindings array.
   */
  @NonNull
  public final ProgressBar pbLoadingbar;

  @NonNull
  public final TextView textviewTitlePhoto;

  @NonNull
  public final TextView tvAudioDesc;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvDescription4;

  @NonNull
  public final TextView tvDriveDesc;

  @NonNull
  public final TextView tvDropboxDesc;

  @NonNull
  public final TextView tvIptvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhotoDesc;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvYoutubeDesc;

  /**
   * Each parameter receives the view that FragmentHomeBindingImpl casts from a given bindings
   * slot; reordering two parameters of the same type here without changing that call would bind
   * the wrong view without any error.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root,
      ImageView arrosw5s, ImageView arrow1, ImageView arrow2, ImageView arrow3, ImageView arrow4,
      ImageView arrow5, ImageView arrow5s, LinearLayout btnAudio, Button btnDrive,
      CardView btnDriveCv, Button btnDropbox, CardView btnDropboxCv, Button btnGoogleDrive,
      Button btnGooglePhotos, Button btnImageOnline, Button btnIptv, Button btnMirror,
      LinearLayout btnPhoto, LinearLayout btnVideo, LinearLayout btnYoutube, CardView cardAd,
      FrameLayout flAdParent, FrameLayout flAdPlaceholder, FrameLayout flAdplaceholder,
      ImageView imageAudio, ImageView imageDrive, ImageView imageDropbox,
      CardView imageGoogleDrive, CardView imageGooglePhotos, ImageView imageIptv,
      CardView imageMirror, CardView imageOnline, ImageView imagePhoto, ImageView imageVideo,
      ImageView imageYoutube, ImageView ivIcon, ImageView ivYoutube, ProgressBar pbLoadingbar,
      TextView textviewTitlePhoto, TextView tvAudioDesc, TextView tvDescription1,
      TextView tvDescription2, TextView tvDescription3, TextView tvDescription4,
      TextView tvDriveDesc, TextView tvDropboxDesc, TextView tvIptvDesc, TextView tvName,
      TextView tvPhotoDesc, TextView tvVideoDesc, TextView tvYoutubeDesc) {
    // 0 observed fields, which fits a subclass whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.arrosw5s = arrosw5s;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow5s = arrow5s;
    this.btnAudio = btnAudio;
    this.btnDrive = btnDrive;
    this.btnDriveCv = btnDriveCv;
    this.btnDropbox = btnDropbox;
    this.btnDropboxCv = btnDropboxCv;
    this.btnGoogleDrive = btnGoogleDrive;
    this.btnGooglePhotos = btnGooglePhotos;
    this.btnImageOnline = btnImageOnline;
    this.btnIptv = btnIptv;
    this.btnMirror = btnMirror;
    this.btnPhoto = btnPhoto;
    this.btnVideo = btnVideo;
    this.btnYoutube = btnYoutube;
    this.cardAd = cardAd;
    this.flAdParent = flAdParent;
    this.flAdPlaceholder = flAdPlaceholder;
    this.flAdplaceholder = flAdplaceholder;
    this.imageAudio = imageAudio;
    this.imageDrive = imageDrive;
    this.imageDropbox = imageDropbox;
    this.imageGoogleDrive = imageGoogleDrive;
    this.imageGooglePhotos = imageGooglePhotos;
    this.imageIptv = imageIptv;
    this.imageMirror = imageMirror;
    this.imageOnline = imageOnline;
    this.imagePhoto = imagePhoto;
    this.imageVideo = imageVideo;
    this.imageYoutube = imageYoutube;
    this.ivIcon = ivIcon;
    this.ivYoutube = ivYoutube;
    this.pbLoadingbar = pbLoadingbar;
    this.textviewTitlePhoto = textviewTitlePhoto;
    this.tvAudioDesc = tvAudioDesc;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvDriveDesc = tvDriveDesc;
    this.tvDropboxDesc = tvDropboxDesc;
    this.tvIptvDesc = tvIptvDesc;
    this.tvName = tvName;
    this.tvPhotoDesc = tvPhotoDesc;
    this.tvVideoDesc = tvVideoDesc;
    this.tvYoutubeDesc = tvYoutubeDesc;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component is set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home under root, attaching only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false inflates a detached tree without layout params from a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component and binds a view that was already inflated from fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.fragment_home on the given view; the
    // result is cast to this type.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
