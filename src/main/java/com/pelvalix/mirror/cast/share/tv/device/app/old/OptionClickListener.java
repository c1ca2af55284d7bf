package com.pelvalix.mirror.cast.share.tv.device.app.old;

import android.view.View;

/**
 * Shared click listener. The branch set at construction picks which AppActivity handler runs.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final AppActivity activity;
    public final int branch;

    public OptionClickListener(AppActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (branch) {
            case 0:
                AppActivity.restartPreviewOnClick(activity, view);
                break;
            case 1:
                AppActivity.onCloseClicked(activity, view);
                break;
            // Every branch other than 0 or 1 lands here, so an unknown value calls onFlashClicked
            // instead of failing.
            default:
                AppActivity.onFlashClicked(activity, view);
                break;
        }
    }
}
