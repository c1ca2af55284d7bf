/*
 * Maps a fixed index to one of three NewRateDialogCast actions when the bound view is clicked.
 * Indices 0 to 8, 11 and 22 call onClickMirror, while 9, 10, 12 to 21 and 23 to 28 call
 * onClickCast. Any other value reaches onClickShareScreen after the switch. The clicked View is
 * never passed on.
 */
package com.example.castingfull.chromecast.ui.custom;

import android.view.View;

public final class RateDialogClickListener implements View.OnClickListener {

    /**
     * Set by the caller and final; for example, an index of 30 matches no case and ends in
     * onClickShareScreen.
     */
    public final int index;
    public final NewRateDialogCast dialog;

    public RateDialogClickListener(NewRateDialogCast dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns directly, so the call after the switch runs only when no case matches.
        switch (this.index) {
            case 0: {
                this.dialog.onClickMirror();
                return;
            }
            case 1: {
                this.dialog.onClickMirror();
                return;
            }
            case 2: {
                this.dialog.onClickMirror();
                return;
            }
            case 3: {
                this.dialog.onClickMirror();
                return;
            }
            case 4: {
                this.dialog.onClickMirror();
                return;
            }
            case 5: {
                this.dialog.onClickMirror();
                return;
            }
            case 6: {
                this.dialog.onClickMirror();
                return;
            }
            case 7: {
                this.dialog.onClickMirror();
                return;
            }
            case 8: {
                this.dialog.onClickMirror();
                return;
            }
            // 9 and 10 are the first indices that cast; 11 goes back to mirroring before 12
            // resumes casting.
            case 9: {
                this.dialog.onClickCast();
                return;
            }
            case 10: {
                this.dialog.onClickCast();
                return;
            }
            case 11: {
                this.dialog.onClickMirror();
                return;
            }
            case 12: {
                this.dialog.onClickCast();
                return;
            }
            case 13: {
                this.dialog.onClickCast();
                return;
            }
            case 14: {
                this.dialog.onClickCast();
                return;
            }
            case 15: {
                this.dialog.onClickCast();
                return;
            }
            case 16: {
                this.dialog.onClickCast();
                return;
            }
            case 17: {
                this.dialog.onClickCast();
                return;
            }
            case 18: {
                this.dialog.onClickCast();
                return;
            }
            case 19: {
                this.dialog.onClickCast();
                return;
            }
            case 20: {
                this.dialog.onClickCast();
                return;
            }
            case 21: {
                this.dialog.onClickCast();
                return;
            }
            // 22 is the last index that mirrors; every value from 23 to 28 casts.
            case 22: {
                this.dialog.onClickMirror();
                return;
            }
            case 23: {
                this.dialog.onClickCast();
                return;
            }
            case 24: {
                this.dialog.onClickCast();
                return;
            }
            case 25: {
                this.dialog.onClickCast();
                return;
            }
            case 26: {
                this.dialog.onClickCast();
                return;
            }
            case 27: {
                this.dialog.onClickCast();
                return;
            }
            case 28: {
                this.dialog.onClickCast();
                return;
            }
        }
        // Any index outside 0 to 28, including negatives, falls through to onClickShareScreen.
        this.dialog.onClickShareScreen();
    }
}
