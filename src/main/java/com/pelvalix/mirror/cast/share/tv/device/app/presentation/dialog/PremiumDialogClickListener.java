/*
 * Click listener tied to a PremiumDialog that forwards the click to the OK or watch-video button,
 * or else dismisses the dialog, depending on actionId.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog;

import android.view.View;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class PremiumDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final PremiumDialog dialog;

    public PremiumDialogClickListener(PremiumDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Forwarding through performClick reuses each button's existing listener rather
                // than repeating its logic here.
                this.dialog.findViewById(R.id.btnOk).performClick();
                return;
            case 1:
                this.dialog.findViewById(R.id.btnWatchVideo).performClick();
                return;
            // Ids other than 0 and 1 dismiss.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
