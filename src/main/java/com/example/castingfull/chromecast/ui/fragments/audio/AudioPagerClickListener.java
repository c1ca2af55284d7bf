package com.example.castingfull.chromecast.ui.fragments.audio;

import android.view.View;

/**
 * One class serves the three tab rows of AudioViewPagerFragment; action picks the page shown (0
 * songs, 1 album), and any value other than 0 or 1 shows the folder page.
 */
public final class AudioPagerClickListener implements View.OnClickListener {
    public final int action;
    public final AudioViewPagerFragment fragment;

    public AudioPagerClickListener(AudioViewPagerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action=this.action;
        AudioViewPagerFragment fragment= this.fragment;
        switch (action) {
            case 0:
                fragment.getMBinding().viewPager.setCurrentItem(0);
                return;
            case 1:
                fragment.getMBinding().viewPager.setCurrentItem(1);
                return;
            default:
                fragment.getMBinding().viewPager.setCurrentItem(2);

                return;
        }

    }

}
