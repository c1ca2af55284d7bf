package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog;

import android.view.View;

/**
 * Routes one click to a static NewRateDialog handler chosen by actionId, so one class can serve
 * many views.
 */
public final class RateDialogFirstClickListener implements View.OnClickListener {
    public final int actionId;
    public final NewRateDialog dialog;

    public RateDialogFirstClickListener(NewRateDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Handlers are ordered by their names sorted as text (0, 10–19, 1, 20–29, 2, 30–34), so
        // actionId n is not option n. For example, 13 calls option 1 and 24 calls option 2.
        switch (this.actionId) {
            case 0:
                NewRateDialog.onDismissClick(this.dialog, view);
                return;
            case 1:
                NewRateDialog.onCancelClick(this.dialog, view);
                return;
            case 2:
                NewRateDialog.onRateOption0Click(this.dialog, view);
                return;
            case 3:
                NewRateDialog.onRateOption10Click(this.dialog, view);
                return;
            case 4:
                NewRateDialog.onRateOption11Click(this.dialog, view);
                return;
            case 5:
                NewRateDialog.onRateOption12Click(this.dialog, view);
                return;
            case 6:
                NewRateDialog.onRateOption13Click(this.dialog, view);
                return;
            case 7:
                NewRateDialog.onRateOption14Click(this.dialog, view);
                return;
            case 8:
                NewRateDialog.onRateOption15Click(this.dialog, view);
                return;
            case 9:
                NewRateDialog.onRateOption16Click(this.dialog, view);
                return;
            case 10:
                NewRateDialog.onRateOption17Click(this.dialog, view);
                return;
            case 11:
                NewRateDialog.onRateOption18Click(this.dialog, view);
                return;
            case 12:
                NewRateDialog.onRateOption19Click(this.dialog, view);
                return;
            case 13:
                NewRateDialog.onRateOption1Click(this.dialog, view);
                return;
            case 14:
                NewRateDialog.onRateOption20Click(this.dialog, view);
                return;
            case 15:
                NewRateDialog.onRateOption21Click(this.dialog, view);
                return;
            case 16:
                NewRateDialog.onRateOption22Click(this.dialog, view);
                return;
            case 17:
                NewRateDialog.onRateOption23Click(this.dialog, view);
                return;
            case 18:
                NewRateDialog.onRateOption24Click(this.dialog, view);
                return;
            case 19:
                NewRateDialog.onRateOption25Click(this.dialog, view);
                return;
            case 20:
                NewRateDialog.onRateOption26Click(this.dialog, view);
                return;
            case 21:
                NewRateDialog.onRateOption27Click(this.dialog, view);
                return;
            case 22:
                NewRateDialog.onRateOption28Click(this.dialog, view);
                return;
            case 23:
                NewRateDialog.onRateOption29Click(this.dialog, view);
                return;
            case 24:
                NewRateDialog.onRateOption2Click(this.dialog, view);
                return;
            case 25:
                NewRateDialog.onRateOption30Click(this.dialog, view);
                return;
            case 26:
                NewRateDialog.onRateOption31Click(this.dialog, view);
                return;
            case 27:
                NewRateDialog.onRateOption32Click(this.dialog, view);
                return;
            case 28:
                NewRateDialog.onRateOption33Click(this.dialog, view);
                return;
            // Takes 29 and any other id, including negative or unused ones, and runs option 34.
            // Options 35 and up are in RateDialogSecondClickListener.
            default:
                NewRateDialog.onRateOption34Click(this.dialog, view);
                return;
        }
    }
}
