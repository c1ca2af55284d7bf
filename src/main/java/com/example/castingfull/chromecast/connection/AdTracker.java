/*
 * Counts shown ads in the static adShowCount, which every caller shares, and runs the optional
 * callback right after the count is raised.
 */
package com.example.castingfull.chromecast.connection;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdTracker {

    public static final AdTracker instance = new AdTracker();
    public static int adShowCount;

    public final void recordAdShown(Activity activity, boolean isInterstitialAd, Function0<Unit> function) {
        ++adShowCount;
        if (function != null) {
            function.invoke();
        }
    }
}
