/*
 * Adapts a two-argument Kotlin function call to one of three static HomeFragment search handlers.
 * The handler is chosen by the selector and bound to the fragment and view captured at
 * construction, and its return value is passed back unchanged.
 */
package com.example.castingfull.chromecast.ui.fragments.home;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class HomeFunctionDispatcher implements Function2 {
    public final int selector;
    public final HomeFragment fragment;
    public final View view;

    public HomeFunctionDispatcher(HomeFragment fragment, View v, int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.view = v;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (selector) {
            case 0:
                // Both arguments are cast to Boolean, so callers must pass Boolean values or null;
                // any other type throws ClassCastException.
                return HomeFragment.onSearchToggle(this.fragment, this.view, (Boolean) obj, (Boolean) obj2);
            case 1:
                return HomeFragment.onSearchVisibilityChanged(this.fragment, this.view, (Boolean) obj, (Boolean) obj2);
            default:
                return HomeFragment.onSearchStateChanged(this.fragment, this.view, (Boolean) obj, (Boolean) obj2);
        }
    }
}
