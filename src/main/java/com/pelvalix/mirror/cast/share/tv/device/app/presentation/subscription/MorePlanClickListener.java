package com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription;

import android.view.View;

public final class MorePlanClickListener implements View.OnClickListener {
    public final int actionId;
    public final MorePlanActivity activity;

    public MorePlanClickListener(MorePlanActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids are 0 close, 1 terms, 2 yearly plan, 3 monthly plan.
        switch (this.actionId) {
            case 0:
                MorePlanActivity.onCloseClick(this.activity, view);
                return;
            case 1:
                MorePlanActivity.onTermsClick(this.activity, view);
                return;
            case 2:
                MorePlanActivity.onYearlyPlanClick(this.activity, view);
                return;
            case 3:
                MorePlanActivity.onMonthlyPlanClick(this.activity, view);
                return;
            // 4 and any other id purchase. An unknown id here starts a purchase rather than being
            // ignored.
            default:
                MorePlanActivity.onPurchaseClick(this.activity, view);
                return;
        }
    }
}
