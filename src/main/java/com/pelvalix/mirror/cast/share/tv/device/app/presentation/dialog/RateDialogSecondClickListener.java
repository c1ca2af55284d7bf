/*
 * Second click listener for a NewRateDialog, with its own id numbering that maps to cast,
 * share-screen or mirror. The same id means a different action here than in
 * RateDialogFirstClickListener, so an id must be paired with the right listener class.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog;

import android.view.View;

public final class RateDialogSecondClickListener implements View.OnClickListener {
    public final int actionId;
    public final NewRateDialog dialog;

    public RateDialogSecondClickListener(NewRateDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Id mapping: 0 calls onClickCast. Ids 1–4, 6–15 and 17–21 call onClickShareScreen. Ids 5,
        // 16, 22–25 and every other value call onClickMirror.
        switch (this.actionId) {
            case 0:
                // Id 0 is the only id in this class that calls onClickCast.
                this.dialog.onClickCast();
                return;
            case 1:
                this.dialog.onClickShareScreen();
                return;
            case 2:
                this.dialog.onClickShareScreen();
                return;
            case 3:
                this.dialog.onClickShareScreen();
                return;
            case 4:
                this.dialog.onClickShareScreen();
                return;
            case 5:
                // Id 5 is a single mirror entry inside the first share-screen run.
                this.dialog.onClickMirror();
                return;
            case 6:
                this.dialog.onClickShareScreen();
                return;
            case 7:
                this.dialog.onClickShareScreen();
                return;
            case 8:
                this.dialog.onClickShareScreen();
                return;
            case 9:
                this.dialog.onClickShareScreen();
                return;
            case 10:
                this.dialog.onClickShareScreen();
                return;
            case 11:
                this.dialog.onClickShareScreen();
                return;
            case 12:
                this.dialog.onClickShareScreen();
                return;
            case 13:
                this.dialog.onClickShareScreen();
                return;
            case 14:
                this.dialog.onClickShareScreen();
                return;
            case 15:
                this.dialog.onClickShareScreen();
                return;
            case 16:
                // Id 16 breaks the share-screen ids into two runs, 6–15 and 17–21.
                this.dialog.onClickMirror();
                return;
            case 17:
                this.dialog.onClickShareScreen();
                return;
            case 18:
                this.dialog.onClickShareScreen();
                return;
            case 19:
                this.dialog.onClickShareScreen();
                return;
            case 20:
                this.dialog.onClickShareScreen();
                return;
            case 21:
                this.dialog.onClickShareScreen();
                return;
            case 22:
                // From 22 upward every id, including the default, calls onClickMirror.
                this.dialog.onClickMirror();
                return;
            case 23:
                this.dialog.onClickMirror();
                return;
            case 24:
                this.dialog.onClickMirror();
                return;
            case 25:
                this.dialog.onClickMirror();
                return;
            // Ids above 25, and negatives, land here and call onClickMirror.
            default:
                this.dialog.onClickMirror();
                return;
        }
    }
}
