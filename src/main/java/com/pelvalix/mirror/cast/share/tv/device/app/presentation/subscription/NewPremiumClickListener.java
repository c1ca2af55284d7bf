package com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription;

import android.view.View;

public final class NewPremiumClickListener implements View.OnClickListener {
    public final int actionId;
    public final NewPremuimScreenActivity activity;

    public NewPremiumClickListener(NewPremuimScreenActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids are 0 subscribe and 1 terms.
        switch (this.actionId) {
            case 0:
                NewPremuimScreenActivity.onSubscribeClick(this.activity, view);
                return;
            case 1:
                NewPremuimScreenActivity.onTermsClick(this.activity, view);
                return;
            // 2 and any other id close the screen.
            default:
                NewPremuimScreenActivity.onCloseClick(this.activity, view);
                return;
        }
    }
}
