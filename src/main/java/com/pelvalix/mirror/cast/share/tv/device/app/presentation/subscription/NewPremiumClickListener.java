/*
 * Click listener tied to NewPremuimScreenActivity that redirects a click to the continue button,
 * the privacy text or the close image, chosen by actionId. It calls performClick so that view's
 * own listener runs.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription;

import android.view.View;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class NewPremiumClickListener implements View.OnClickListener {
    public final int actionId;
    public final NewPremuimScreenActivity activity;

    public NewPremiumClickListener(NewPremuimScreenActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 targets continue and 1 targets privacy; every other value targets close.
        switch (this.actionId) {
            case 0:
                this.activity.findViewById(R.id.btncontinue).performClick();
                return;
            case 1:
                this.activity.findViewById(R.id.textprivacy).performClick();
                return;
            default:
                this.activity.findViewById(R.id.imageclose).performClick();
                return;
        }
    }
}
