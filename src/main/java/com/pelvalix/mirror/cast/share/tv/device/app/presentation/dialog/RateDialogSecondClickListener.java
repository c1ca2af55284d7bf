package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog;

import android.view.View;

/**
 * Second half of the rate dialog routing, options 35 and up plus the single-digit options 3–9.
 */
public final class RateDialogSecondClickListener implements View.OnClickListener {
    public final int actionId;
    public final NewRateDialog dialog;

    public RateDialogSecondClickListener(NewRateDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The same text-sorted order applies: 5 calls option 3, 16 calls option 4, and 22–25 call
        // options 5–8. The id does not equal the option number.
        switch (this.actionId) {
            case 0:
                NewRateDialog.onRateOption35Click(this.dialog, view);
                return;
            case 1:
                NewRateDialog.onRateOption36Click(this.dialog, view);
                return;
            case 2:
                NewRateDialog.onRateOption37Click(this.dialog, view);
                return;
            case 3:
                NewRateDialog.onRateOption38Click(this.dialog, view);
                return;
            case 4:
                NewRateDialog.onRateOption39Click(this.dialog, view);
                return;
            case 5:
                NewRateDialog.onRateOption3Click(this.dialog, view);
                return;
            case 6:
                NewRateDialog.onRateOption40Click(this.dialog, view);
                return;
            case 7:
                NewRateDialog.onRateOption41Click(this.dialog, view);
                return;
            case 8:
                NewRateDialog.onRateOption42Click(this.dialog, view);
                return;
            case 9:
                NewRateDialog.onRateOption43Click(this.dialog, view);
                return;
            case 10:
                NewRateDialog.onRateOption44Click(this.dialog, view);
                return;
            case 11:
                NewRateDialog.onRateOption45Click(this.dialog, view);
                return;
            case 12:
                NewRateDialog.onRateOption46Click(this.dialog, view);
                return;
            case 13:
                NewRateDialog.onRateOption47Click(this.dialog, view);
                return;
            case 14:
                NewRateDialog.onRateOption48Click(this.dialog, view);
                return;
            case 15:
                NewRateDialog.onRateOption49Click(this.dialog, view);
                return;
            case 16:
                NewRateDialog.onRateOption4Click(this.dialog, view);
                return;
            case 17:
                NewRateDialog.onRateOption50Click(this.dialog, view);
                return;
            case 18:
                NewRateDialog.onRateOption51Click(this.dialog, view);
                return;
            case 19:
                NewRateDialog.onRateOption52Click(this.dialog, view);
                return;
            case 20:
                NewRateDialog.onRateOption53Click(this.dialog, view);
                return;
            case 21:
                NewRateDialog.onRateOption54Click(this.dialog, view);
                return;
            case 22:
                NewRateDialog.onRateOption5Click(this.dialog, view);
                return;
            case 23:
                NewRateDialog.onRateOption6Click(this.dialog, view);
                return;
            case 24:
                NewRateDialog.onRateOption7Click(this.dialog, view);
                return;
            case 25:
                NewRateDialog.onRateOption8Click(this.dialog, view);
                return;
            // Takes 26 and any other id and runs option 9, so a mistyped id still lands on a real
            // handler instead of doing nothing.
            default:
                NewRateDialog.onRateOption9Click(this.dialog, view);
                return;
        }
    }
}
