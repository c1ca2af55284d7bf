package com.pelvalix.mirror.cast.share.tv.device.app.old;

import io.socket.emitter.Emitter;

/**
 * Branch 0 forwards to onSocketConnected. Every other value, not only 1, forwards to
 * onSocketConnectError.
 */
public final class ActivitySocketListener implements Emitter.Listener {
    public final AppActivity activity;
    public final int branch;

    public ActivitySocketListener(AppActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public void call(Object[] args) {
        switch (branch) {
            case 0:
                AppActivity.onSocketConnected(activity, args);
                break;
            default:
                AppActivity.onSocketConnectError(activity, args);
                break;
        }
    }
}
