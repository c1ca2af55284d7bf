/*
 * Routes a click to one of four PcMirrorHandlerAct instance methods selected by the branch,
 * passing the clicked view along to each handler.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.view.View;

public final class PcMirrorClickListener implements View.OnClickListener {
public final PcMirrorHandlerAct activity;
public final int branch;

public PcMirrorClickListener(PcMirrorHandlerAct act, int branch) {
    this.branch = branch;
    this.activity = act;
}

@Override
public void onClick(View view) {
    switch (branch) {
        case 0:
            activity.invokeOpenBrowser(view);
            break;
        case 1:
            activity.invokeBackClick(view);
            break;
        case 2:
            activity.invokeOpenSiteClick(view);
            break;
        // Any branch above 2, or below 0, reaches this handler.
        default:
            activity.invokeOpenBrowserClick(view);
            break;
    }
}
}
