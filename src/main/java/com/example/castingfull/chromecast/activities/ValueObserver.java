/*
 * Watches a Boolean LiveData for ChromeActivity and forwards each new value to one of its two
 * connection handlers.
 */
package com.example.castingfull.chromecast.activities;

import androidx.lifecycle.Observer;

public final class ValueObserver implements Observer {
    public final int kind;
    public final ChromeActivity activity;

    public ValueObserver(ChromeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        int k = this.kind;
        ChromeActivity a = this.activity;
        // The value is cast to Boolean. Kind 0 posts the UI connection update, and any other kind
        // posts the connection status.
        switch (k) {
            case 0:
                ChromeActivity.postUiConnectionUpdate(a, (Boolean) object);
                break;
            default:
                ChromeActivity.postConnectionStatus(a, (Boolean) object);
                break;
        }
    }
}
