/*
 * Implements OnChangeScreen so that onHide calls one of four static HomeFragment handlers that
 * take only the fragment, picked by the selector given to the constructor.
 */
package com.example.castingfull.chromecast.ui.fragments.home;

public final class HomeHideDispatcher implements HomeFragment.OnChangeScreen {
    public final int selector;
    public final HomeFragment fragment;

    public HomeHideDispatcher(HomeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // com.example.castingfull.chromecast.ui.fragments.home.HomeFragment.OnChangeScreen
    public final void onHide() {
        // Selectors 0 to 2 select specific handlers; every other value, including negatives, runs
        // the banner handler.
        switch (selector) {
            case 0:
                HomeFragment.onYoutubeButtonTap(fragment);
                return;
            case 1:
                HomeFragment.onYoutubeCardTap(fragment);
                return;
            case 2:
                HomeFragment.onYoutubeSecondTap(fragment);
                return;
            default:
                HomeFragment.onYoutubeBannerTap(fragment);
                return;
        }
    }
}
