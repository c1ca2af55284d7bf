/*
 * Implements the fragment's OnChangeScreen callback so that onHide runs one of twelve static
 * HomeFragment handlers, each receiving the fragment and the view captured at construction. The
 * selector fixed at construction picks the handler, which lets one class stand in for many
 * separate callbacks.
 */
package com.example.castingfull.chromecast.ui.fragments.home;

import android.view.View;

public final class HomeHideActionDispatcher implements HomeFragment.OnChangeScreen {
    public final int selector;
    public final HomeFragment fragment;
    public final View view;

    /**
     * The view is stored rather than looked up again, so each handler gets the view that existed
     * when the callback was created.
     */
    public HomeHideActionDispatcher(HomeFragment fragment, View v, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.view = v;
    }

    @Override // com.example.castingfull.chromecast.ui.fragments.home.HomeFragment.OnChangeScreen
    public final void onHide() {
        // Selectors 0 through 10 map one-to-one to cases; 11 or any other unmatched value,
        // including negatives, runs the photo button handler.
        switch (selector) {
            case 0:
                HomeFragment.onAudioButtonTap(fragment, this.view);
                return;
            case 1:
                HomeFragment.onVideoTapAlt(fragment, this.view);
                return;
            case 2:
                HomeFragment.onVideoTapAltThree(fragment, this.view);
                return;
            case 3:
                HomeFragment.onVideoTapAltTwo(fragment, this.view);
                return;
            case 4:
                HomeFragment.onVideoCardTap(fragment, this.view);
                return;
            case 5:
                HomeFragment.onAudioCardTap(fragment, this.view);
                return;
            case 6:
                HomeFragment.onAudioIconTap(fragment, this.view);
                return;
            case 7:
                HomeFragment.onAudioTapAlt(fragment, this.view);
                return;
            case 8:
                HomeFragment.onPhotoTapAlt(fragment, this.view);
                return;
            case 9:
                HomeFragment.onPhotoCardTap(fragment, this.view);
                return;
            case 10:
                HomeFragment.onPhotoIconTap(fragment, this.view);
                return;
            default:
                HomeFragment.onPhotoButtonTap(fragment, this.view);
                return;
        }
    }
}
