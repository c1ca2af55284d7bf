/*
 * Click listener bound to a HomeFragment. Each clicked view goes to a private method whose body
 * holds no statements.
 */
package com.example.castingfull.chromecast.app.util.screens.opencastingclicks;

import android.view.View;

import com.example.castingfull.chromecast.ui.fragments.home.HomeFragment;

public final class OpenVideo implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public OpenVideo(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        backupMediaWithPermission(v);
    }


    private void backupMediaWithPermission(View clickedView) {

    }

}
