package com.pelvalix.mirror.cast.share.tv.device.app.old;

import io.socket.emitter.Emitter;

/**
 * Branch 0 forwards to the activity's onConnect listener. Every other value, not only 1, forwards
 * to its onConnectError listener.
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
                activity.getOnConnect().call(args);
                break;
            default:
                activity.getOnConnectError().call(args);
                break;
        }
    }
}
