/*
 * Runnable that forwards to a navigation method on one of two HomeFragment timer task types,
 * chosen by the selector, passing along the captured view.
 */
package com.example.castingfull.chromecast.ui.fragments.home;

import android.view.View;

import java.util.TimerTask;

public final class HomeTaskRunner implements Runnable {
    public final int selector;
    public final TimerTask task;
    public final View view;

    public HomeTaskRunner(TimerTask task, View v, int selector) {
        this.selector = selector;
        this.task = task;
        this.view = v;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (selector) {
            case 0:
                // The stored task is cast to the type that matches the selector, so a mismatched
                // task and selector pair throws ClassCastException.
                HomeFragment$6.navigatePhotoFragment((HomeFragment$6) task, view);
                return;
            default:
                HomeFragment$7.navigateVideoFragment((HomeFragment$7) task, view);
                return;
        }
    }
}
