/*
 * Click listener tied to a NewRateDialog that maps each actionId to one of four dialog actions:
 * dismiss, cancel, mirror or cast. Many ids share an action, so the id only says which action
 * runs; it does not distinguish the views beyond that. Its numbering is independent of
 * RateDialogSecondClickListener, which maps the same ids on the same dialog type to different
 * actions.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog;

import android.view.View;

public final class RateDialogFirstClickListener implements View.OnClickListener {
    public final int actionId;
    public final NewRateDialog dialog;

    public RateDialogFirstClickListener(NewRateDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Id mapping: 0 dismisses and 1 cancels. Ids 2–10, 13 and 24 call onClickMirror. Ids
        // 11–12, 14–23, 25–28 and every other value call onClickCast.
        switch (this.actionId) {
            case 0:
                // Dialog.dismiss closes the dialog without firing its cancel listener.
                this.dialog.dismiss();
                return;
            case 1:
                // Dialog.cancel fires the dialog's cancel listener, if one is set, and then
                // dismisses.
                this.dialog.cancel();
                return;
            case 2:
                // Ids 2 through 10 all lead here.
                this.dialog.onClickMirror();
                return;
            case 3:
                this.dialog.onClickMirror();
                return;
            case 4:
                this.dialog.onClickMirror();
                return;
            case 5:
                this.dialog.onClickMirror();
                return;
            case 6:
                this.dialog.onClickMirror();
                return;
            case 7:
                this.dialog.onClickMirror();
                return;
            case 8:
                this.dialog.onClickMirror();
                return;
            case 9:
                this.dialog.onClickMirror();
                return;
            case 10:
                this.dialog.onClickMirror();
                return;
            case 11:
                // Ids 11 and 12 start the cast run, which id 13 interrupts.
                this.dialog.onClickCast();
                return;
            case 12:
                this.dialog.onClickCast();
                return;
            case 13:
                // Id 13 is a single mirror entry between cast ids.
                this.dialog.onClickMirror();
                return;
            case 14:
                this.dialog.onClickCast();
                return;
            case 15:
                this.dialog.onClickCast();
                return;
            case 16:
                this.dialog.onClickCast();
                return;
            case 17:
                this.dialog.onClickCast();
                return;
            case 18:
                this.dialog.onClickCast();
                return;
            case 19:
                this.dialog.onClickCast();
                return;
            case 20:
                this.dialog.onClickCast();
                return;
            case 21:
                this.dialog.onClickCast();
                return;
            case 22:
                this.dialog.onClickCast();
                return;
            case 23:
                this.dialog.onClickCast();
                return;
            case 24:
                // Id 24 is the last id before the default branch that calls onClickMirror.
                this.dialog.onClickMirror();
                return;
            case 25:
                this.dialog.onClickCast();
                return;
            case 26:
                this.dialog.onClickCast();
                return;
            case 27:
                this.dialog.onClickCast();
                return;
            case 28:
                this.dialog.onClickCast();
                return;
            // Ids above 28, and negatives, land here and call onClickCast.
            default:
                this.dialog.onClickCast();
                return;
        }
    }
}
