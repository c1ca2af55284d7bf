/*
 * Forwards a click to a static handler on PremiumDialogCast, chosen by the index fixed at
 * construction. Index 0 goes to the subscribe handler and 1 to the watch-video handler. Any other
 * value, negatives included, leaves the switch and reaches onCloseClick.
 */
package com.example.castingfull.chromecast.ui.custom;

import android.view.View;

public final class PremiumDialogClickListener implements View.OnClickListener {

    public final int index;
    public final PremiumDialogCast dialog;

    public PremiumDialogClickListener(PremiumDialogCast dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                PremiumDialogCast.onSubscribeClick(this.dialog, view);
                return;
            }
            case 1: {
                PremiumDialogCast.onWatchVideoClick(this.dialog, view);
                return;
            }
        }
        PremiumDialogCast.onCloseClick(this.dialog, view);
    }
}
