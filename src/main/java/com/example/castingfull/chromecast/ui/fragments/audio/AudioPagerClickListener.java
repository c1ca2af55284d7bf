package com.example.castingfull.chromecast.ui.fragments.audio;

import android.view.View;

/**
 * One class serves several views; action picks which static handler of AudioViewPagerFragment
 * runs, and any value other than 0 or 1 goes to handleDefaultClick.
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
                AudioViewPagerFragment.handleFirstClick(fragment, view);
                return;
            case 1:
                AudioViewPagerFragment.handleSecondClick(fragment, view);
                return;
            default:
                AudioViewPagerFragment.handleDefaultClick(fragment, view);

                return;
        }

    }

}
