/*
 * Routes button clicks to ChromeActivity's static handlers, with kind fixed per listener instance
 * so one class serves several views.
 */
package com.example.castingfull.chromecast.activities;

import android.view.View;

public final class ChromeActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final ChromeActivity activity;

    public ChromeActivityClickListener(ChromeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        ChromeActivity a = this.activity;
        // Kind 0 is the connect button, 1 the back button, and 2 the toolbar back. Any other value
        // reaches the connect-menu handler, so an unexpected kind is never ignored.
        switch (k) {
            case 0:
                ChromeActivity.onConnectButtonClick(a, view);
                break;
            case 1:
                ChromeActivity.onBackButtonClick(a, view);
                break;
            case 2:
                ChromeActivity.onToolbarBackClick(a, view);
                break;
            default:
                ChromeActivity.onConnectMenuClick(a, view);
                break;
        }
    }
}
