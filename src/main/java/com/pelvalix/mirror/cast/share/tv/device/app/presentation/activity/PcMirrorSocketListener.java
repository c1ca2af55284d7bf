/*
 * Socket.io listener that forwards the event arguments to the PcMirrorHandlerAct's connect handler
 * for branch 0 and to its connect-error handler for any other branch.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import io.socket.emitter.Emitter;

public final class PcMirrorSocketListener implements Emitter.Listener {
    public final PcMirrorHandlerAct activity;
    public final int branch;

    public PcMirrorSocketListener(PcMirrorHandlerAct act, int branch) {
        this.branch = branch;
        this.activity = act;
    }

    @Override
    public void call(Object[] args) {
        switch (branch) {
            case 0:
                activity.invokeOnConnect(args);
                break;
            // Negative branches land here too.
            default:
                activity.invokeOnConnectError(args);
                break;
        }
    }
}
