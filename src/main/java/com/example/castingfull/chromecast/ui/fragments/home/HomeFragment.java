/*
 * Builds the home screen, whose photo, video, audio and YouTube buttons lead to the casting
 * screens, with native and interstitial ads along the way. All four button handlers share one
 * click counter in shared preferences, and on a third counted click they may show an interstitial.
 * On the photo, video and audio paths, every branch ends in a per-type action that stores the
 * clicked view and calls checkPermissions; that method asks for storage access where needed and
 * then calls startActivity to navigate. The stored view and type let onActivityResult resume
 * navigation after the user comes back from app settings. onAttach and onDetach set and clear the
 * cast listener that openutub uses for the non-premium YouTube path.
 */
package com.example.castingfull.chromecast.ui.fragments.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import com.example.app.ads.helper.NativeAdsSize;
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper;
import com.example.app.ads.helper.nativead.NativeAdModelHelper;
import com.example.app.ads.helper.purchase.AdsManager;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.model.DataFbEvents;
import com.example.castingfull.chromecast.castlistners.CastControlListener;
import com.example.castingfull.chromecast.app.util.screens.opencastingclicks.OpenIPTV;
import com.example.castingfull.chromecast.ui.vms.PlaybackStateViewModel;
import com.example.castingfull.chromecast.ui.vms.SearchVm;
import com.example.castingfull.chromecast.utils.EventHelprNewKt;
import com.example.castingfull.chromecast.utils.FbEvents;
import com.example.castingfull.chromecast.utils.Share;
import com.example.castingfull.chromecast.utils.SharedPrefs;
import com.example.castingfull.chromecast.utils.UtilsKt;
import com.example.castingfull.databinding.FragmentHomeBinding;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

public final class HomeFragment extends Fragment {
    /**
     * Gates the dropbox token read in onResume; since the value is a final false, that block never
     * runs.
     */
    public final Boolean dropboxEnabled = false;
    /**
     * Activity-scoped view model obtained in onCreateView, which runs before onResume reads it.
     * Its search-visibility flag is set to false on resume and to true on the audio path.
     */
    public SearchVm searchVm;

    /**
     * Runs on every return to the screen, so the ad container, the search flag and the YouTube
     * icon follow the current preference values rather than those seen at creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean needToShowAds = new AdsManager(requireActivity()).isNeedToShowAds();
        // The native ad area is used only when AdsManager wants ads and the
        // "need_to_show_native_ad" preference is true. Otherwise the container is hidden so it
        // takes no space.
        if (needToShowAds && SharedPrefs.getBoolean(requireActivity(), "need_to_show_native_ad")) {
            this.nativeAdHelper.manageShimmerLayoutVisibility(Share.isNeedToAdShow(requireActivity()), NativeAdsSize.Custom, this.mBinding.flAdParent, LayoutInflater.from(requireActivity()).inflate(R.layout.ad_shimmer, null));
        } else {
            this.mBinding.flAdParent.setVisibility(View.GONE);
        }
        // Clears search visibility each time home is shown again; the audio handler sets it back
        // to true just before opening the audio screen.
        searchVm.getChangeSearchVisibility().setValue(false);
        // Uses the same check as openutub: when Share.isNeedToAdShow is true, the pro icon is
        // shown and a tap opens the premium screen instead of casting.
        if (Share.isNeedToAdShow(requireActivity())) {
            this.mBinding.ivYoutube.setImageResource(R.drawable.ic_cast_option_youtube_pro);
        } else {
            this.mBinding.ivYoutube.setImageResource(R.drawable.ic_cast_option_youtube);
        }
        if (dropboxEnabled) {
            SharedPreferences sharedPreferences = requireContext().getSharedPreferences("dropbox-smartcast", 0);
            String mAuthToken = sharedPreferences.getString("access-token", null);
        }
    }

    /**
     * Supplies the castViewModel lazy value with a PlaybackStateViewModel scoped to this fragment.
     * The lazy wrapper calls invoke only on the first getValue.
     */
    public final class CastViewModelProvider implements Function0<PlaybackStateViewModel> {
        public final HomeFragment homeFragment;

        public CastViewModelProvider(HomeFragment homeFragment) {
            this.homeFragment = homeFragment;
        }

        @Override
        public PlaybackStateViewModel invoke() {
            return ViewModelProviders.of(this.homeFragment).get(PlaybackStateViewModel.class);
        }
    }

    private void youtubeCardAction() {
        openutub();
    }

    private void youtubeBannerAction() {
        openutub();
    }

    /**
     * The view is stored before the permission check so onActivityResult can use it as the
     * navigation anchor after the settings screen. Every per-type action below follows the same
     * two steps with its own type string.
     */
    private void photoCardAction(View it) {
        view = it;
        checkPermissions(it, "photo");
    }

    private void photoIconAction(View it) {
        view = it;
        checkPermissions(it, "photo");
    }

    private void videoCardAction(View it) {
        view = it;
        checkPermissions(it, "video");
    }

    private void audioCardAction(View it) {
        view = it;
        checkPermissions(it, "audio");
    }

    private void audioIconAction(View it) {
        view = it;
        checkPermissions(it, "audio");
    }

    private void youtubeButtonAction() {
        openutub();
    }

    /**
     * Continues the audio path after the interstitial callback: it shows the search UI, then runs
     * the audio permission check. Like the other after-interstitial handlers, it ignores both
     * flags and returns null as the Unit result.
     */
    private Unit searchVisibilityAction(View it, Boolean inter, Boolean needShow) {
        searchVm.getChangeSearchVisibility().setValue(true);
        showInterOnClick(new OnChangeScreen() {
            @Override
            public void onHide() {
                audioCardAction(it);
            }
        });
        return null;
    }

    private void photoButtonAction(View it) {
        view = it;
        checkPermissions(it, "photo");
    }

    private void audioButtonAction(View it) {
        view = it;
        checkPermissions(it, "audio");
    }

    private void youtubeSecondAction() {
        openutub();
    }

    // Every third cast attempt (while ads are enabled and online) goes through an interstitial ad
    private void castCountedAction(View it) {
        if (new AdsManager(requireActivity()).isNeedToShowAds() && UtilsKt.isOnline(requireActivity())) {
            // Counter trace: a stored 0 is saved as 1 and is below 2, so the click goes straight
            // to photoButtonAction. A stored 1 becomes 2 and is treated the same. A stored 2
            // becomes 3 and is then reset to 0 below, so this click takes the ad branch. All four
            // buttons use the same "castingCount" key, so clicks on any of them advance one shared
            // cycle.
            int count = SharedPrefs.getInt(requireContext(), "castingCount", 0);
            SharedPrefs.save(requireContext(), "castingCount", count + 1);
            System.out.println("rewared count : " + count + "1");
            if (count >= 2) {
                SharedPrefs.save(requireContext(), "castingCount", 0);
                // Even on the third click, the interstitial is shown only when
                // Share.isNeedToAdShow and the "need_to_show_inter" preference are both true.
                // Otherwise the counter is still reset and the photo check runs directly.
                if (Share.isNeedToAdShow(requireActivity()) && SharedPrefs.getBoolean(requireActivity(), "need_to_show_inter")) {
                    InterstitialAdHelper.INSTANCE.showInterstitialAd(requireActivity(), true, Share.isNeedToAdShow(requireActivity()), new Function2<Boolean, Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean inter, Boolean needShow) {
                            return photoAfterInterAction(it, inter, needShow);
                        }
                    });
                    // Returning here leaves the next step to the showInterstitialAd callback, so
                    // the photo permission check is not also started from this method.
                    return;
                }
                showInterOnClick(new OnChangeScreen() {
                    @Override
                    public void onHide() {
                        photoIconAction(it);
                    }
                });
                return;
            }
            showInterOnClick(new OnChangeScreen() {
                @Override
                public void onHide() {
                    photoButtonAction(it);
                }
            });
            return;
        }
        // With ads off or no connection, the counter is left untouched and the photo check runs at
        // once.
        showInterOnClick(new OnChangeScreen() {
            @Override
            public void onHide() {
                photoAltAction(it);
            }
        });
    }

    private void audioAltAction(View it) {
        view = it;
        checkPermissions(it, "audio");
    }

    /**
     * Callback given to showInterstitialAd on the photo path; it runs the photo permission check
     * through showInterOnClick.
     */
    private Unit photoAfterInterAction(View it, Boolean inter, Boolean needShow) {
        showInterOnClick(new OnChangeScreen() {
            @Override
            public void onHide() {
                photoCardAction(it);
            }
        });
        return null;
    }

    private Unit videoAfterInterAction(View it, Boolean inter, Boolean needShow) {
        showInterOnClick(new OnChangeScreen() {
            @Override
            public void onHide() {
                videoCardAction(it);
            }
        });
        return null;
    }

    private void photoAltAction(View it) {
        view = it;
        checkPermissions(it, "photo");
    }

    /**
     * Same shared-counter cycle as castCountedAction, worked out in the same way. Every one of its
     * four branches ends in a permission check for type "video".
     */
    private void castWithAdAction(View it) {
        if (new AdsManager(requireActivity()).isNeedToShowAds() && UtilsKt.isOnline(requireActivity())) {
            int count = SharedPrefs.getInt(requireContext(), "castingCount", 0);
            SharedPrefs.save(requireContext(), "castingCount", count + 1);
            System.out.println("rewared count : " + count + "1");
            if (count >= 2) {
                SharedPrefs.save(requireContext(), "castingCount", 0);
                if (Share.isNeedToAdShow(requireActivity()) && SharedPrefs.getBoolean(requireActivity(), "need_to_show_inter")) {
                    InterstitialAdHelper.INSTANCE.showInterstitialAd(requireActivity(), true, Share.isNeedToAdShow(requireActivity()), new Function2<Boolean, Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean inter, Boolean needShow) {
                            return videoAfterInterAction(it, inter, needShow);
                        }
                    });
                    return;
                }
                showInterOnClick(new OnChangeScreen() {
                    @Override
                    public void onHide() {
                        videoAltAction(it);
                    }
                });
                return;
            }
            showInterOnClick(new OnChangeScreen() {
                @Override
                public void onHide() {
                    videoAltTwoAction(it);
                }
            });
            return;
        }
        showInterOnClick(new OnChangeScreen() {
            @Override
            public void onHide() {
                videoAltThreeAction(it);
            }
        });
    }

    /**
     * Same counter cycle again, but for audio. Every branch sets search visibility to true before
     * the audio permission check. On the interstitial branch this happens inside
     * searchVisibilityAction, once the ad helper calls back.
     */
    private void castWithSearchAction(View it) {
        if (new AdsManager(requireActivity()).isNeedToShowAds() && UtilsKt.isOnline(requireActivity())) {
            int count = SharedPrefs.getInt(requireContext(), "castingCount", 0);
            SharedPrefs.save(requireContext(), "castingCount", count + 1);
            System.out.println("rewared count : " + count + "1");
            if (count >= 2) {
                SharedPrefs.save(requireContext(), "castingCount", 0);
                if (Share.isNeedToAdShow(requireActivity()) && SharedPrefs.getBoolean(requireActivity(), "need_to_show_inter")) {
                    InterstitialAdHelper.INSTANCE.showInterstitialAd(requireActivity(), true, Share.isNeedToAdShow(requireActivity()), new Function2<Boolean, Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean inter, Boolean needShow) {
                            return searchVisibilityAction(it, inter, needShow);
                        }
                    });
                    return;
                }
                searchVm.getChangeSearchVisibility().setValue(true);
                showInterOnClick(new OnChangeScreen() {
                    @Override
                    public void onHide() {
                        audioIconAction(it);
                    }
                });
                return;
            }
            searchVm.getChangeSearchVisibility().setValue(true);
            showInterOnClick(new OnChangeScreen() {
                @Override
                public void onHide() {
                    audioButtonAction(it);
                }
            });
            return;
        }
        searchVm.getChangeSearchVisibility().setValue(true);
        showInterOnClick(new OnChangeScreen() {
            @Override
            public void onHide() {
                audioAltAction(it);
            }
        });
    }

    /**
     * Interstitial callback for the YouTube button, passed as a method reference that matches
     * Function2 of two Booleans to Unit; it continues to openutub.
     */
    private Unit castWithPremiumInterAction(Boolean inter, Boolean needShow) {
        showInterOnClick(new OnChangeScreen() {
            @Override
            public void onHide() {
                youtubeCardAction();
            }
        });
        return null;
    }

    /**
     * Same counter cycle for the YouTube button. Every branch ends in openutub, with no storage
     * permission check on this path.
     */
    private void castWithPremiumAction(View it) {
        if (new AdsManager(requireActivity()).isNeedToShowAds() && UtilsKt.isOnline(requireActivity())) {
            int count = SharedPrefs.getInt(requireContext(), "castingCount", 0);
            SharedPrefs.save(requireContext(), "castingCount", count + 1);
            System.out.println("rewared count : " + count + "1");
            if (count >= 2) {
                SharedPrefs.save(requireContext(), "castingCount", 0);
                if (Share.isNeedToAdShow(requireActivity()) && SharedPrefs.getBoolean(requireActivity(), "need_to_show_inter")) {
                    InterstitialAdHelper.INSTANCE.showInterstitialAd(requireActivity(), true, Share.isNeedToAdShow(requireActivity()), HomeFragment.this::castWithPremiumInterAction);
                    return;
                }
                showInterOnClick(new OnChangeScreen() {
                    @Override
                    public void onHide() {
                        youtubeBannerAction();
                    }
                });
                return;
            }
            showInterOnClick(new OnChangeScreen() {
                @Override
                public void onHide() {
                    youtubeButtonAction();
                }
            });
            return;
        }
        showInterOnClick(new OnChangeScreen() {
            @Override
            public void onHide() {
                youtubeSecondAction();
            }
        });
    }

    private void videoAltAction(View it) {
        view = it;
        checkPermissions(it, "video");
    }

    private void videoAltTwoAction(View it) {
        view = it;
        checkPermissions(it, "video");
    }

    private void videoAltThreeAction(View it) {
        view = it;
        checkPermissions(it, "video");
    }

    /**
     * Saves the type in mExtensionType for onActivityResult. On API 32 and lower,
     * READ_EXTERNAL_STORAGE is requested through Dexter: if granted, navigation follows, and if
     * denied, the settings dialog appears. On newer APIs this permission is not requested and
     * navigation follows at once.
     */
    private void checkPermissions(final View it, final String type) {
        mExtensionType = type;
        if (Build.VERSION.SDK_INT <= 32) {
            Dexter.withContext(requireActivity()).withPermissions("android.permission.READ_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        startActivity(it, type);
                    } else {
                        showSettingsDialog(type);
                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                    // Continuing the token lets the system permission dialog appear straight away
                    // instead of stopping for a rationale; without a call on the token, the
                    // request would not go on.
                    token.continuePermissionRequest();
                }
            }).check();
        } else {
            startActivity(it, type);
        }
    }

    private void settingsDialogConfirmAction(String type, DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        openSettings(type);
    }

    /**
     * Opens this app's system details page, started from the activity with request code
     * OPEN_NW_SETTINGS, which onActivityResult checks for.
     */
    private void openSettings(String type) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", requireActivity().getPackageName(), null));
        requireActivity().startActivityForResult(intent, OPEN_NW_SETTINGS);
    }

    /**
     * When Share.isNeedToAdShow is true, it logs the subscription event and opens the premium
     * screen. Otherwise it posts the YouTube event and calls onStop2 on the host listener. If no
     * listener is attached, nothing happens on the second path.
     */
    private void openutub() {
        if (Share.isNeedToAdShow(requireContext())) {
            EventHelprNewKt.firebaseNewEvent(requireActivity(), FbEvents.SCREEN_MIRRORING_FEAT_SUBS_CAST_YOUTUBE.name());
            UtilsKt.openPremiumScreen(requireActivity());
            return;
        }
        CastControlListener castControlListener2 = this.castControlListener;
        if (castControlListener2 != null) {
            EventBus.getDefault().post(new DataFbEvents("OpenScreenCastingYoutube", "OpenScreenCastingYoutube"));
            castControlListener2.onStop2();
        }
    }

    /**
     * The positive button closes the dialog and opens app settings, which can lead back through
     * onActivityResult. The negative button only closes it.
     */
    private void showSettingsDialog(String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("need_permission");
        builder.setMessage("grant_permission_setting");
        builder.setPositiveButton("goto_setting", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                settingsDialogConfirmAction(type, dialogInterface, i);
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        builder.show();
    }

    /**
     * Navigates only while the fragment is added and its activity is not finishing; otherwise the
     * call does nothing. A type that matches no case skips navigation but still applies the
     * transition override at the end.
     */
    private void startActivity(View it, String type) {
        Fragment thisFragment = this;
        if (thisFragment.isAdded() && thisFragment.getActivity() != null && !thisFragment.requireActivity().isFinishing()) {
            switch (type) {
                case "audio":
                    EventBus.getDefault().post(new DataFbEvents("OpenScreenCastingAudio", "OpenScreenCastingAudio"));
                    UtilsKt.firebaseEvent("AudioFragment");
                    Navigation.findNavController(it).navigate(R.id.audios_fragment, BundleKt.bundleOf(new Pair("title", getString(R.string.audio))));
                    break;
                case "photo":
                    EventBus.getDefault().post(new DataFbEvents("OpenScreenCastingPhoto", "OpenScreenCastingPhoto"));
                    // The first photo open shows the loading bar and clears the flag, so later
                    // opens navigate at once. PhotoOpenTask then navigates 2000 ms later on a
                    // Timer thread. The early return skips the transition override for this
                    // delayed path.
                    if (SharedPrefs.getBoolean(requireContext(), "isFirstTimeForImage", true)) {
                        ProgressDialog progressDialog = new ProgressDialog(requireContext());
                        progressDialog.setMessage(getString(R.string.please_wait));
                        progressDialog.setProgressStyle(0);
                        this.mBinding.pbLoadingbar.setVisibility(View.VISIBLE);
                        SharedPrefs.savePref(requireContext(), "isFirstTimeForImage", false);
                        new Timer().schedule(new PhotoOpenTask(this, it), 2000L);
                        return;
                    }
                    UtilsKt.firebaseEvent("PhotoFragment");
                    Navigation.findNavController(it).navigate(R.id.photos_fragment, BundleKt.bundleOf(new Pair("title", getString(R.string.image))));
                    break;
                case "video":
                    EventBus.getDefault().post(new DataFbEvents("OpenScreenCastingVideo", "OpenScreenCastingVideo"));
                    // Video follows the same first-time pattern, except the task is scheduled only
                    // while the fragment is still added. Any exception from scheduling is
                    // swallowed, which leaves the loading bar showing.
                    if (SharedPrefs.getBoolean(requireContext(), "isFirstTimeForVideo", true)) {
                        ProgressDialog progressDialog2 = new ProgressDialog(requireContext());
                        progressDialog2.setMessage(getString(R.string.please_wait));
                        progressDialog2.setProgressStyle(0);
                        this.mBinding.pbLoadingbar.setVisibility(View.VISIBLE);
                        SharedPrefs.savePref(requireContext(), "isFirstTimeForVideo", false);
                        try {
                            if (isAdded()) {
                                new Timer().schedule(new VideoOpenTask(this, it), 2000L);
                            }
                        } catch (Exception ignored) {}
                        return;
                    }
                    UtilsKt.firebaseEvent("VideoFragment");
                    Navigation.findNavController(it).navigate(R.id.videos_fragment, BundleKt.bundleOf(new Pair("title", getString(R.string.videos))));
                    break;
            }
            // Applies a custom activity transition after the immediate navigations above.
            requireActivity().overridePendingTransition(17432576, 17432577);
        }
    }

    /**
     * Calls onHide right away on the calling thread and shows no ad here, so every OnChangeScreen
     * path goes on at once.
     */
    public void showInterOnClick(final OnChangeScreen tag) {
        tag.onHide();
    }

    /**
     * Returns true only when the private "dropbox-smartcast" preferences (mode 0) hold a non-null
     * "access-token" string.
     */
    public boolean hasDropboxToken() {
        SharedPreferences mPrefs = requireContext().getSharedPreferences("dropbox-smartcast", 0);
        String mAuthToken = mPrefs.getString("access-token", null);
        return mAuthToken != null;
    }

    /**
     * The first call runs CastViewModelProvider; later calls return the same instance.
     */
    public PlaybackStateViewModel getCastViewModel() {
        return this.castViewModel.getValue();
    }

    /**
     * Reacts only to the settings request code. It re-reads the permission instead of using
     * resultCode, and when the permission is granted it repeats navigation with the view and type
     * stored by the last checkPermissions. When the permission is not granted, nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult:requestCode ==>  " + requestCode);
        Log.e(TAG, "onActivityResult:data ==>  " + data);

        // Check which request we're responding to
        if (requestCode == OPEN_NW_SETTINGS) {
            if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")
                    == PackageManager.PERMISSION_GRANTED) {
                startActivity(view, mExtensionType);
            }
        }
    }

    /**
     * Keeps the host as the cast listener only if it implements CastControlListener. Otherwise the
     * field keeps its current value, which is null after onDetach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof CastControlListener)) {
            context = null;
        }
        CastControlListener controlListener = (CastControlListener) context;
        if (controlListener != null) {
            castControlListener = controlListener;
        }
    }

    /**
     * Initialized when the fragment is constructed, even though it is declared after the methods.
     * The view model itself is created only on the first getCastViewModel.
     */
    public final Lazy<PlaybackStateViewModel> castViewModel = LazyKt.lazy(new CastViewModelProvider(this));
    public NativeAdModelHelper nativeAdHelper;
    /**
     * The last type passed to checkPermissions, read by onActivityResult. It stays empty until a
     * button starts the flow.
     */
    public String mExtensionType = "";
    /**
     * Set in onCreateView; the timer tasks also read it to hide the loading bar.
     */
    public FragmentHomeBinding mBinding;
    public CastControlListener castControlListener;
    /**
     * The last clicked view, used as the navigation anchor when onActivityResult resumes the flow.
     */
    public View view;

    private static final String TAG = "HomeFragment";
    private int adCounter = 0;
    /**
     * Request code that links openSettings to the check in onActivityResult.
     */
    private static final int OPEN_NW_SETTINGS = 1011;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        mBinding = FragmentHomeBinding.inflate(layoutInflater, viewGroup, false);
        mBinding.tvDescription1.setSelected(true);
        mBinding.tvDescription2.setSelected(true);
        mBinding.tvDescription3.setSelected(true);
        mBinding.tvDescription4.setSelected(true);
        // Created here so onResume can manage the shimmer layout on the same helper instance.
        nativeAdHelper = new NativeAdModelHelper(requireActivity());

        if (Share.isNeedToAdShow(requireActivity())) {
            mBinding.ivYoutube.setImageResource(R.drawable.ic_cast_option_youtube_pro);
        } else {
            mBinding.ivYoutube.setImageResource(R.drawable.ic_cast_option_youtube);
        }
        AdsManager isNeedShow = new AdsManager(requireActivity());

        // Loads the native ad into flAdParent with the shimmer layout as a placeholder, only when
        // ads are wanted and the native-ad preference is true. Every callback is a no-op, so the
        // load result is not used.
        if (isNeedShow.isNeedToShowAds()) {
            if (SharedPrefs.getBoolean(requireActivity(), "need_to_show_native_ad")) {
                nativeAdHelper.loadNativeAdvancedAd(NativeAdsSize.Custom, this.mBinding.flAdParent, LayoutInflater.from(requireContext()).inflate(R.layout.ad_custom_medium, null), LayoutInflater.from(requireContext()).inflate(R.layout.ad_shimmer, null), 1, true, true, false, true, Share.isNeedToAdShow(requireActivity()), 0, 0, 0, 0, new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean it) {
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                });
            }
        }

        // Scoped to the activity, so other fragments in the same activity share the same SearchVm
        // instance.
        searchVm = new ViewModelProvider(getActivity()).get(SearchVm.class);

        // Preloads an interstitial under the same conditions that the button handlers check before
        // calling showInterstitialAd. The load callback ignores whether a new ad loaded.
        if (Share.isNeedToAdShow(requireActivity()) && SharedPrefs.getBoolean(requireActivity(), "need_to_show_inter")) {
            InterstitialAdHelper.INSTANCE.loadAd(requireActivity(), Share.isNeedToAdShow(requireActivity()), new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isNewAdLoaded) {
                    return null;
                }
            });

        }

        Log.d("OnAdCounterXYXYX", "onCreateView: " + adCounter);

        UtilsKt.AppMatricaEvent("HomeFragment", "HomeFragment");
        this.mBinding.tvPhotoDesc.setSelected(true);
        this.mBinding.tvVideoDesc.setSelected(true);
        this.mBinding.tvAudioDesc.setSelected(true);
        this.mBinding.tvIptvDesc.setSelected(true);
        this.mBinding.tvYoutubeDesc.setSelected(true);

        // Click listeners are attached only when the fragment is added and its activity is not
        // finishing; otherwise the buttons do nothing.
        if (isAdded() && getActivity() != null && !requireActivity().isFinishing()) {
            this.mBinding.btnPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    castCountedAction(it);
                }
            });
            this.mBinding.btnVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    castWithAdAction(it);
                }
            });
            this.mBinding.btnAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    castWithSearchAction(it);
                }
            });
            this.mBinding.btnYoutube.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View it) {
                    castWithPremiumAction(it);
                }
            });
            this.mBinding.btnIptv.setOnClickListener(new OpenIPTV(this));
        }
        return this.mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Clears the listener so openutub cannot reach a host that is no longer attached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        castControlListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Callback run by showInterOnClick; onHide holds the next step of a button flow.
     */
    public interface OnChangeScreen {
        void onHide();
    }
}
