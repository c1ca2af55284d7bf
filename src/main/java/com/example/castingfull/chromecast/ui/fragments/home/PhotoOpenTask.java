/*
 * Timer task scheduled by HomeFragment on the first photo open. On the Timer thread it checks that
 * the fragment is still added and its activity is not finishing. It then moves to the UI thread to
 * navigate to the photo screen and hide the loading bar that startActivity showed.
 */
package com.example.castingfull.chromecast.ui.fragments.home;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.utils.UtilsKt;

import java.util.TimerTask;

import kotlin.Pair;

class PhotoOpenTask extends TimerTask {
    private final HomeFragment fragment;
    private final View view;

    public PhotoOpenTask(HomeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        // If the fragment was removed during the 2000 ms delay, the task ends and navigation is
        // dropped.
        if (fragment.isAdded() && fragment.getActivity() != null && !fragment.requireActivity().isFinishing()) {
            fragment.requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UtilsKt.firebaseEvent("PhotoFragment");
                    Navigation.findNavController(view).navigate(R.id.photos_fragment, BundleKt.bundleOf(new Pair("title", fragment.getString(R.string.image))));
                    // Hides the bar that HomeFragment made visible before it scheduled this task.
                    fragment.mBinding.pbLoadingbar.setVisibility(View.GONE);
                }
            });
        }
    }
}
