/*
 * Routes a socket.io emitter event to one of four static handlers picked by the branch fixed at
 * construction, passing the arguments array through unchanged; the branch is the only state kept.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old;

import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.PcMirrorHandlerAct;

import io.socket.emitter.Emitter;

public final class SocketEventRouter implements Emitter.Listener {
    public final int branch;

    public SocketEventRouter(int branch) {
        this.branch = branch;
    }

    @Override
    public void call(Object[] args) {
        switch (branch) {
            case 0:
                AppActivity.onSocketDisconnected(args);
                break;
            case 1:
                AppActivity.logSocketEvent(args);
                break;
            case 2:
                PcMirrorHandlerAct.invokeOnDisconnect(args);
                break;
            // Any branch besides 0, 1 or 2 lands here.
            default:
                PcMirrorHandlerAct.invokeSocketLog(args);
                break;
        }
    }
}
