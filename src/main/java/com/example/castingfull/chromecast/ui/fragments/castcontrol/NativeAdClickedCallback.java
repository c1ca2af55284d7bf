/*
 * Fourth callback passed to loadNativeAdvancedAd; it does nothing and returns null.
 */
package com.example.castingfull.chromecast.ui.fragments.castcontrol;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class NativeAdClickedCallback implements Function0<Unit> {
    @Override
    public Unit invoke() {
        return null;
    }
}
