/*
 * Exposes three ChromeActivity lookups as Kotlin Function0 values, chosen by kind, so they can be
 * passed where a lazy supplier is expected.
 */
package com.example.castingfull.chromecast.activities;

import kotlin.jvm.functions.Function0;

public final class ChromeActivityFunction implements Function0 {
    public final int kind;
    public final ChromeActivity activity;

    public ChromeActivityFunction(ChromeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        ChromeActivity a = this.activity;
        // Kind 0 returns the navigation controller and 1 the view model. Every other kind
        // dismisses the pairing dialogs and returns that call's result.
        switch (k) {
            case 0:
                return ChromeActivity.findNavController(a);
            case 1:
                return ChromeActivity.obtainViewModel(a);
            default:
                return ChromeActivity.dismissPairingDialogs(a);
        }
    }
}
