/*
 * Drives the cast playback screen. It binds a CastControlViewModel scoped to this fragment, copies
 * its play state, song, duration and position into an activity-scoped MiniPlayerVm, and turns
 * button and seek bar input into seek, play, pause and volume calls on the device held in
 * chromeCastConnection's static fields. onCreateView also reads the current volume, duration and
 * play state, subscribes to volume and play-state changes, then starts the view model's polling;
 * every seek path stops polling first, and onDestroy stops it. A native ad loads into flAdParent
 * only when AdsManager and the need_to_show_native_ad preference both allow it, and onResume
 * repeats that check.
 */
package com.example.castingfull.chromecast.ui.fragments.castcontrol;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;
import com.example.app.ads.helper.NativeAdsSize;
import com.example.app.ads.helper.nativead.NativeAdModelHelper;
import com.example.app.ads.helper.purchase.AdsManager;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.model.Song;
import com.example.castingfull.chromecast.connection.chromeCastConnection;
import com.example.castingfull.chromecast.ui.vms.CastControlViewModel;
import com.example.castingfull.chromecast.ui.vms.MiniPlayerVm;
import com.example.castingfull.chromecast.utils.Share;
import com.example.castingfull.chromecast.utils.SharedPrefs;
import com.example.castingfull.databinding.FragmentCastControlBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class CastControlFragment extends Fragment {
    /**
     * Static, so the song last seen by any instance's selectedSong observer stays readable after
     * this fragment is gone.
     */
    public static Song mSelectedSong;
    /**
     * The view model is built on the first getViewModel call through ViewModelInitializer, which
     * scopes it to this fragment rather than the activity.
     */
    public final Lazy<CastControlViewModel> viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this));
    public FragmentCastControlBinding mBinding;
    /**
     * Taken from the activity's ViewModelProviders in onCreateView, so other fragments of the same
     * activity see the same values.
     */
    public MiniPlayerVm miniPlayerVm;
    /**
     * Assigned in onCreateView; manageShimer uses it from onResume, which the lifecycle runs after
     * the view exists.
     */
    public NativeAdModelHelper nativeAdHelper;

    /**
     * Static bridge used by the replay button's lambda.
     */
    public static void onRewindClick(CastControlFragment castControlFragment, View view) {
        castControlFragment.rewind(view);
    }

    private void initAds() {
        Share.isNeedToAdShow(requireActivity());
    }

    /**
     * Subtracts 5000 from the current position, e.g. 12000 becomes 7000; a missing position counts
     * as 0, and the result is not clamped here.
     */
    private void rewind(View view) {

        Log.e("TAG", "onClick: backward click ");
        Long l = getViewModel().currentPosition.getValue();

        if (l == null) {
            l = 0L;
        }
        Long duration = l;
        // Polling is stopped before the seek, the same order the forward button and time bar use.
        getViewModel().stopPolling();
        getViewModel().seekTo(duration - 5000L);
    }

    /**
     * Runs on every resume. When ads are allowed and the preference is set, the helper decides
     * shimmer visibility; otherwise the ad container is hidden.
     */
    private void manageShimer() {
        if (new AdsManager(requireActivity()).isNeedToShowAds() && SharedPrefs.getBoolean(requireActivity(), "need_to_show_native_ad")) {

            nativeAdHelper.manageShimmerLayoutVisibility(
                    new AdsManager(requireContext()).isNeedToShowAds(),
                    NativeAdsSize.Custom,
                    mBinding.flAdParent,
                    LayoutInflater.from(requireContext()).inflate(R.layout.ad_shimmer_small, null)
            );
        }else mBinding.flAdParent.setVisibility(View.GONE);
    }

    public final CastControlViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent; the root is returned at the end of this
        // method.
        mBinding = FragmentCastControlBinding.inflate(layoutInflater, viewGroup, false);
        // Activity scope lets MiniPlayerVm outlive this fragment and be shared with the mini
        // player.
        miniPlayerVm = ViewModelProviders.of(requireActivity()).get(MiniPlayerVm.class);
        // These observers use the view lifecycle as owner, so they stop copying values into
        // MiniPlayerVm once this fragment's view is gone.
        getViewModel().playStateStatusMutableLiveData.observe(getViewLifecycleOwner(), new Observer<MediaControl.PlayStateStatus>() {
            public void onChanged(MediaControl.PlayStateStatus playStateStatus) {
                // Each of these observers copies the value straight into the matching MiniPlayerVm
                // field.
                miniPlayerVm.getPlayStateStatusMutableLiveData().setValue(playStateStatus);
                Log.d(CastControlViewModel.class.getName(), "OBSERVER --> " + playStateStatus.ordinal());
            }
        });
        getViewModel().selectedSong.observe(getViewLifecycleOwner(), new Observer<Song>() {
            public void onChanged(Song song) {
                // Updates the static copy as well as the shared view model.
                mSelectedSong = song;
                miniPlayerVm.getLastSelectedSong().setValue(song);
            }
        });
        getViewModel().duration.observe(getViewLifecycleOwner(), new Observer<Long>() {
            public void onChanged(Long l) {
                miniPlayerVm.getTotalDuration().setValue(l);
            }
        });
        getViewModel().currentPosition.observe(getViewLifecycleOwner(), new Observer<Long>() {
            public void onChanged(Long l) {
                miniPlayerVm.getCurrentPosition().setValue(l);
            }
        });
        nativeAdHelper = new NativeAdModelHelper(requireActivity());
        // Same gate as manageShimer: AdsManager must allow ads and the preference must be true.
        if (new AdsManager(requireActivity()).isNeedToShowAds() && SharedPrefs.getBoolean(requireActivity(), "need_to_show_native_ad")) {

            // The four callbacks passed below all do nothing and return null.
            nativeAdHelper.loadNativeAdvancedAd(
                    NativeAdsSize.Custom,
                    mBinding.flAdParent,
                    LayoutInflater.from(requireContext()).inflate(R.layout.ad_custom_small, null),
                    LayoutInflater.from(requireContext()).inflate(R.layout.ad_shimmer_small, null),
                    1,
                    true,
                    true,
                    false,
                    true,
                    Share.isNeedToAdShow(requireContext()),
                    0, 0, 0, 0,
                    new NativeAdBooleanCallback(),
                    new NativeAdLoadedCallback(),
                    new NativeAdFailedCallback(),
                    new NativeAdClickedCallback()
            );
        }
        // Gives the layout's binding expressions access to the view model.
        mBinding.setViewModel(getViewModel());
        // The binding follows the view lifecycle, as do the observers above.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.buttonPlay.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Dispatch by ordinal: 2 pauses, 3 and 5 play, and any other ordinal or a null
                // state does nothing. Each branch also skips when no MediaControl is set.
                MediaControl.PlayStateStatus value = getViewModel().playStateStatusMutableLiveData.getValue();
                if (value != null) {
                    int ordinal = value.ordinal();
                    if (ordinal == 2) {
                        MediaControl mediaControl = chromeCastConnection.mMediaControl;
                        if (mediaControl != null) {
                            mediaControl.pause(null);
                        }
                    } else if (ordinal == 3) {
                        MediaControl mediaControl = chromeCastConnection.mMediaControl;
                        if (mediaControl != null) {
                            mediaControl.play(null);
                        }
                    } else if (ordinal == 5) {
                        MediaControl mediaControl = chromeCastConnection.mMediaControl;
                        if (mediaControl != null) {
                            mediaControl.play(null);
                        }
                    }
                }
            }
        });
        initAds();
        // Touching the time bar stops polling; releasing it seeks to the bar's raw progress, so
        // the bar's range must use the same units seekTo takes.
        mBinding.seekbarTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                getViewModel().stopPolling();
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                getViewModel().seekTo((long) seekBar.getProgress());
            }
        });
        mBinding.seekbarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // Only changes made by the user are sent, so the code's own updates to the bar are
                // not echoed back to the device as volume commands.
                if (z) {
                    // Divides progress by 100, e.g. 40 becomes 0.4f.
                    float f = ((float) i) / 100.0f;
                    ConnectableDevice connectableDevice = chromeCastConnection.connectableDevice;
                    VolumeControl volumeControl = null;
                    if (connectableDevice != null) {
                        volumeControl = (VolumeControl) connectableDevice.getCapability(VolumeControl.class);
                    }
                    if (volumeControl != null) {
                        volumeControl.setVolume(f, null);
                    }
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // The view model's isUserDragging flag is true only while a finger is on the
                // volume bar.
                getViewModel().isUserDragging = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                getViewModel().isUserDragging = false;
            }
        });
        mBinding.buttonForward.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Log.e("TAG", "onClick:forward click ");
                // Mirror of rewind: adds 5000, e.g. 12000 becomes 17000; a null position counts as
                // 0, and the result is not capped at the duration here.
                Long value = getViewModel().currentPosition.getValue();
                Log.e("TAG", "onClick: d => " + value);
                if (value == null) {
                    value = 0L;
                }
                Long duration = value;
                getViewModel().stopPolling();
                getViewModel().seekTo(duration + 5000L);
            }
        });
        mBinding.buttonReplay.setOnClickListener(view -> onRewindClick(this, view));
        CastControlViewModel model = this.getViewModel();
        // use the cached volume if known, otherwise ask the device for it
        Integer volume = chromeCastConnection.integer;
        if (volume == null) {
            ConnectableDevice connectableDevice = chromeCastConnection.connectableDevice;
            VolumeControl volumeControl = null;
            if (connectableDevice != null) {
                volumeControl = (VolumeControl) connectableDevice.getCapability(VolumeControl.class);
            }
            if (volumeControl != null) {
                // The same volumeListener serves this one-time read and the subscription below.
                volumeControl.getVolume(model.volumeListener);
            }
        } else {
            model.volume.setValue(volume);
        }
        ConnectableDevice device = chromeCastConnection.connectableDevice;
        VolumeControl volumeCapability = null;
        if (device != null) {
            volumeCapability = (VolumeControl) device.getCapability(VolumeControl.class);
        }
        if (volumeCapability != null) {
            // The volume subscription is not kept, unlike the play-state subscription below.
            volumeCapability.subscribeVolume(model.volumeListener);
        }
        MediaControl mediaControl = chromeCastConnection.mMediaControl;
        if (mediaControl != null) {
            // Each MediaControl call re-reads the static field and null-checks it separately.
            mediaControl.getDuration(model.durationListener);
        }
        MediaControl playStateControl = chromeCastConnection.mMediaControl;
        if (playStateControl != null) {
            playStateControl.getPlayState(model.playStateListener);
        }
        MediaControl subscribeControl = chromeCastConnection.mMediaControl;
        if (subscribeControl != null) {
            // Keeps the returned subscription and sets isSubscribed, so the view model holds what
            // it needs to tell that play-state updates are subscribed.
            model.playStateSubscription = subscribeControl.subscribePlayState(model.playStateListener);
            model.isSubscribed = true;
        }
        // Polling starts only after all listeners are registered; each new view calls it again.
        model.startPolling();
        return mBinding.getRoot();
    }

    /**
     * Polling stops only here, not in onDestroyView, so it keeps running while the fragment exists
     * without a view.
     */
    public void onDestroy() {
        super.onDestroy();
        getViewModel().stopPolling();
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        manageShimer();
    }

    /**
     * Factory behind viewModelLazy; ViewModelProviders.of(fragment) returns the same instance for
     * this fragment across configuration changes.
     */
    public final class ViewModelInitializer implements Function0<CastControlViewModel> {
        public final CastControlFragment mControlFragment;

        public ViewModelInitializer(CastControlFragment castControlFragment) {
            this.mControlFragment = castControlFragment;
        }

        public CastControlViewModel invoke() {
            return (CastControlViewModel) ViewModelProviders.of(this.mControlFragment).get(CastControlViewModel.class);
        }
    }


}
