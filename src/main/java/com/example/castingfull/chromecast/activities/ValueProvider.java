/*
 * Supplies Kotlin Function0 results by kind: 0 returns ChromeActivity.unitCallback(), and any
 * other value returns HomeFragment.emptyUnitAction().
 */
package com.example.castingfull.chromecast.activities;

import com.example.castingfull.chromecast.ui.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        switch (k) {
            case 0:
                return ChromeActivity.unitCallback();
            default:
                return HomeFragment.emptyUnitAction();
        }
    }
}
