package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.view.View;

public final class IntroClickListener implements View.OnClickListener {
    public final IntroAct activity;
    public final int branch;

    public IntroClickListener(IntroAct act, int branch) {
        this.branch = branch;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        // Branch 0 calls onBackClick. Every other value, not only 1, calls onStartClick.
        switch (branch) {
            case 0:
                IntroAct.onBackClick(activity, view);
                break;
            default:
                IntroAct.onStartClick(activity, view);
                break;
        }
    }
}
