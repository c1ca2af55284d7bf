/*
 * Relays a click to one of five views reached through the HomeAct's binding field, running that
 * view's own click listener via performClick; the branch set at construction picks the card or
 * icon.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeAct activity;
    public final int branch;

    public HomeClickListener(HomeAct act, int branch) {
        this.branch = branch;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        switch (branch) {
            case 0:
                activity.binding.cardCast.performClick();
                break;
            case 1:
                activity.binding.cardMirror.performClick();
                break;
            case 2:
                activity.binding.cardMirrorToAll.performClick();
                break;
            case 3:
                activity.binding.ivSettings.performClick();
                break;
            // Branch 4 and any value outside 0 to 3 click the premium icon.
            default:
                activity.binding.ivPremium.performClick();
                break;
        }
    }
}
