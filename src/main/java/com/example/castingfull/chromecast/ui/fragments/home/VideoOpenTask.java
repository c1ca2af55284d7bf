/*
 * Timer task scheduled by HomeFragment on the first video open. On the Timer thread it returns
 * early if the fragment has no activity. It then checks that the fragment is still added once it
 * is on the UI thread, just before navigating to the video screen and hiding the loading bar.
 */
package com.example.castingfull.chromecast.ui.fragments.home;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.utils.UtilsKt;

import java.util.TimerTask;

import kotlin.Pair;

class VideoOpenTask extends TimerTask {
    private final HomeFragment fragment;
    private final View view;

    public VideoOpenTask(HomeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so there is no UI thread to post to and the
        // navigation is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This second check runs on the UI thread, because the fragment can be removed
                // between the post and the moment the runnable runs.
                if (!fragment.isAdded()) {
                    return;
                }
                UtilsKt.firebaseEvent("VideoFragment");
                Navigation.findNavController(view).navigate(R.id.videos_fragment, BundleKt.bundleOf(new Pair("title", fragment.getString(R.string.videos))));
                fragment.mBinding.pbLoadingbar.setVisibility(View.GONE);
            }
        });
    }
}
