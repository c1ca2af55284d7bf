/*
 * Wraps one of two deferred activity actions in a Runnable, chosen by kind when run() executes.
 */
package com.example.castingfull.chromecast.activities;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityRunnable(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int k = this.kind;
        AppCompatActivity a = this.activity;
        // Kind 0 expects a ChromeActivity and shows its device fragment. Any other kind expects a
        // SlidePhotoActivity and refreshes its title. A mismatched activity throws
        // ClassCastException. SlidePhotoActivity's onCreate posts kind 1.
        switch (k) {
            case 0:
                ChromeActivity ca = (ChromeActivity) a;
                ca.showDeviceFragment();
                break;
            default:
                SlidePhotoActivity sa = (SlidePhotoActivity) a;
                SlidePhotoActivity.dispatchUpdateActionBarTitle(sa);
                break;
        }
    }
}
