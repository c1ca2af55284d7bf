/*
 * Boolean callback passed to loadNativeAdvancedAd; it ignores its argument and returns null.
 */
package com.example.castingfull.chromecast.ui.fragments.castcontrol;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class NativeAdBooleanCallback implements Function1<Boolean, Unit> {
    @Override
    public Unit invoke(Boolean aBoolean) {

        return null;
    }
}
