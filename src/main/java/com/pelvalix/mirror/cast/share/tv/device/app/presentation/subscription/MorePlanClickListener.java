/*
 * Click listener tied to MorePlanActivity that redirects a click to one of five views in the
 * activity by calling performClick on it. Each target view's own listener does the real work, so
 * several views can share one behaviour without repeating it.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription;

import android.view.View;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class MorePlanClickListener implements View.OnClickListener {
    public final int actionId;
    public final MorePlanActivity activity;

    public MorePlanClickListener(MorePlanActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 targets the close icon, 1 the terms-of-service text, 2 the yearly card and 3 the
        // monthly card. Any other value targets the trial button.
        switch (this.actionId) {
            case 0:
                // findViewById searches the activity's current content view, so the activity must
                // have set its layout before any click arrives.
                this.activity.findViewById(R.id.ivClose).performClick();
                return;
            case 1:
                this.activity.findViewById(R.id.tvTermsOfService).performClick();
                return;
            case 2:
                this.activity.findViewById(R.id.cvYear).performClick();
                return;
            case 3:
                this.activity.findViewById(R.id.cvMonth).performClick();
                return;
            // Ids above 3, and negatives, trigger the trial button.
            default:
                this.activity.findViewById(R.id.btn3DayTrail).performClick();
                return;
        }
    }
}
