/*
 * Routes one View click to one of four static HomeFragment handlers, chosen by the selector fixed
 * at construction, passing along the fragment and the clicked view.
 */
package com.example.castingfull.chromecast.ui.fragments.home;

import android.view.View;

public final class HomeClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final HomeFragment fragment;

    public HomeClickDispatcher(HomeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 to 2 pick fixed handlers; any other value, including negative ones, reaches
        // the premium handler.
        switch (selector) {
            case 0:
                HomeFragment.onCastTapWithAd(fragment, view);
                return;
            case 1:
                HomeFragment.onCastCountedTap(fragment, view);
                return;
            case 2:
                HomeFragment.onCastTapWithSearch(fragment, view);
                return;
            default:
                HomeFragment.onCastTapWithPremium(fragment, view);
                return;
        }
    }
}
