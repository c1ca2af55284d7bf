/*
 * Click listener that keeps its HomeFragment; its onClick body holds no statements, so clicks
 * change nothing.
 */
package com.example.castingfull.chromecast.app.util.screens.opencastingclicks;

import android.view.View;

import com.example.castingfull.chromecast.ui.fragments.home.HomeFragment;

public final class OpenYoutube implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public OpenYoutube(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {

    }

}
