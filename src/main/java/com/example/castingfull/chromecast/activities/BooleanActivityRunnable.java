/*
 * Runs one of two ChromeActivity connection handlers with a Boolean captured at construction.
 */
package com.example.castingfull.chromecast.activities;

public final class BooleanActivityRunnable implements Runnable {
    public final int kind;
    public final ChromeActivity activity;
    public final Boolean flag;

    public BooleanActivityRunnable(ChromeActivity activity, Boolean flag, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int k = this.kind;
        Boolean f = this.flag;
        ChromeActivity a = this.activity;
        // Kind 0 updates the connection UI, and any other kind calls onConnectionChanged. Both
        // receive the same flag object, which may be null.
        switch (k) {
            case 0:
                ChromeActivity.updateConnectionUi(a, f);
                break;
            default:
                ChromeActivity.onConnectionChanged(a, f);
                break;
        }
    }
}
