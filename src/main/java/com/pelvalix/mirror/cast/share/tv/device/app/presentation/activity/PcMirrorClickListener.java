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
            // Branch 0 is handled by PcMirrorHandlerAct$onCreate$7 rather than PcMirrorHandlerAct,
            // though it receives the same activity and view.
            PcMirrorHandlerAct$onCreate$7.invokeOpenBrowser(activity, view);
            break;
        case 1:
            PcMirrorHandlerAct.invokeBackClick(activity, view);
            break;
        case 2:
            PcMirrorHandlerAct.invokeOpenSiteClick(activity, view);
            break;
        // Any value above 2 calls invokeOpenBrowserClick.
        default:
            PcMirrorHandlerAct.invokeOpenBrowserClick(activity, view);
            break;
    }
}
}
