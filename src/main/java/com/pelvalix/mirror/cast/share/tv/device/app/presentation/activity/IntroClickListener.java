/*
 * Forwards a click on the IntroAct to either its back button or its start card by calling
 * performClick on the view found by id.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.view.View;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class IntroClickListener implements View.OnClickListener {
    public final IntroAct activity;
    public final int branch;

    public IntroClickListener(IntroAct act, int branch) {
        this.branch = branch;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        switch (branch) {
            case 0:
                activity.findViewById(R.id.ivBack).performClick();
                break;
            // Every branch except 0 clicks the start card.
            default:
                activity.findViewById(R.id.cardStart).performClick();
                break;
        }
    }
}
