/*
 * Dispatches a click on a NewRateDialogCast according to an index fixed when the listener is
 * built, so one class can serve many views. Indices lead to four outcomes: 0 passes the clicked
 * view to the dialog's own onClick, and 3, 14 and 20 through 24 call onClickMirror. Index 25 and
 * every unlisted value dismiss the dialog, and the remaining values from 1 to 19 call
 * onClickShareScreen.
 */
package com.example.castingfull.chromecast.ui.custom;

import android.view.View;

public final class RateDialogActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it is final, so a given listener always performs the same
     * action.
     */
    public final int index;
    public final NewRateDialogCast dialog;

    public RateDialogActionListener(NewRateDialogCast dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // Only this branch forwards the clicked View; every other branch ignores it.
                dialog.onClick(view);
                return;
            }
            case 1: {
                dialog.onClickShareScreen();
                return;
            }
            case 2: {
                dialog.onClickShareScreen();
                return;
            }
            // Index 3 is the only value below 14 that mirrors instead of sharing the screen.
            case 3: {
                dialog.onClickMirror();
                return;
            }
            case 4: {
                dialog.onClickShareScreen();
                return;
            }
            case 5: {
                dialog.onClickShareScreen();
                return;
            }
            case 6: {
                dialog.onClickShareScreen();
                return;
            }
            case 7: {
                dialog.onClickShareScreen();
                return;
            }
            case 8: {
                dialog.onClickShareScreen();
                return;
            }
            case 9: {
                dialog.onClickShareScreen();
                return;
            }
            case 10: {
                dialog.onClickShareScreen();
                return;
            }
            case 11: {
                dialog.onClickShareScreen();
                return;
            }
            case 12: {
                dialog.onClickShareScreen();
                return;
            }
            case 13: {
                dialog.onClickShareScreen();
                return;
            }
            case 14: {
                dialog.onClickMirror();
                return;
            }
            case 15: {
                dialog.onClickShareScreen();
                return;
            }
            case 16: {
                dialog.onClickShareScreen();
                return;
            }
            case 17: {
                dialog.onClickShareScreen();
                return;
            }
            case 18: {
                dialog.onClickShareScreen();
                return;
            }
            case 19: {
                dialog.onClickShareScreen();
                return;
            }
            // Indices 20 through 24 all mirror; together with 3 and 14, seven indices lead to
            // onClickMirror.
            case 20: {
                dialog.onClickMirror();
                return;
            }
            case 21: {
                dialog.onClickMirror();
                return;
            }
            case 22: {
                dialog.onClickMirror();
                return;
            }
            case 23: {
                dialog.onClickMirror();
                return;
            }
            case 24: {
                dialog.onClickMirror();
                return;
            }
            case 25: {
                // Index 25 and the fallback below both dismiss.
                dialog.dismiss();
                return;
            }
        }
        // Any index outside 0 to 25, including negatives, reaches dismiss.
        dialog.dismiss();
    }
}
