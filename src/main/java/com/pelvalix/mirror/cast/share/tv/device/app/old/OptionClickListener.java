package com.pelvalix.mirror.cast.share.tv.device.app.old;

import android.view.View;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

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
                activity.findViewById(R.id.scanner_view).performClick();
                break;
            case 1:
                activity.findViewById(R.id.ivClose).performClick();
                break;
            // Every branch other than 0 or 1 lands here, so an unknown value clicks the flash
            // button instead of failing.
            default:
                activity.findViewById(R.id.ivFlash).performClick();
                break;
        }
    }
}
