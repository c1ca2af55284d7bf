package com.example.castingfull.chromecast.ui.custom;

import android.view.View;

/**
 * Routes a click to one static relay on NewRateDialogCast, chosen by the index fixed at
 * construction. One instance per index lets a single class serve many views.
 */
public final class RateDialogClickListener implements View.OnClickListener {

    public final int index;
    public final NewRateDialogCast dialog;

    public RateDialogClickListener(NewRateDialogCast dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 28 each map to a specific relay, and the mapping doesn't follow the relay
        // names' numbering. Changing a view's index therefore re-routes its click, so indexes must
        // match where the listeners are created. Each case returns, so exactly one relay runs per
        // click.
        switch (this.index) {
            case 0: {
                NewRateDialogCast.relayMirrorClick18(this.dialog, view);
                return;
            }
            case 1: {
                NewRateDialogCast.relayMirrorClick11(this.dialog, view);
                return;
            }
            case 2: {
                NewRateDialogCast.relayMirrorClick15(this.dialog, view);
                return;
            }
            case 3: {
                NewRateDialogCast.relayMirrorClick13(this.dialog, view);
                return;
            }
            case 4: {
                NewRateDialogCast.relayMirrorClick17(this.dialog, view);
                return;
            }
            case 5: {
                NewRateDialogCast.relayMirrorClick6(this.dialog, view);
                return;
            }
            case 6: {
                NewRateDialogCast.relayMirrorClick12(this.dialog, view);
                return;
            }
            case 7: {
                NewRateDialogCast.relayMirrorClick10(this.dialog, view);
                return;
            }
            case 8: {
                NewRateDialogCast.relayMirrorClick4(this.dialog, view);
                return;
            }
            case 9: {
                NewRateDialogCast.relayCastClick3(this.dialog, view);
                return;
            }
            case 10: {
                NewRateDialogCast.relayCastClick1(this.dialog, view);
                return;
            }
            case 11: {
                NewRateDialogCast.relayMirrorClick3(this.dialog, view);
                return;
            }
            case 12: {
                NewRateDialogCast.relayCastClick14(this.dialog, view);
                return;
            }
            case 13: {
                NewRateDialogCast.relayCastClick15(this.dialog, view);
                return;
            }
            case 14: {
                NewRateDialogCast.relayCastClick5(this.dialog, view);
                return;
            }
            case 15: {
                NewRateDialogCast.relayCastClick4(this.dialog, view);
                return;
            }
            case 16: {
                NewRateDialogCast.relayCastClick16(this.dialog, view);
                return;
            }
            case 17: {
                NewRateDialogCast.relayCastClick2(this.dialog, view);
                return;
            }
            case 18: {
                NewRateDialogCast.relayCastClick11(this.dialog, view);
                return;
            }
            case 19: {
                NewRateDialogCast.relayCastClick17(this.dialog, view);
                return;
            }
            case 20: {
                NewRateDialogCast.relayCastClick18(this.dialog, view);
                return;
            }
            case 21: {
                NewRateDialogCast.relayCastClick7(this.dialog, view);
                return;
            }
            case 22: {
                NewRateDialogCast.relayMirrorClick8(this.dialog, view);
                return;
            }
            case 23: {
                NewRateDialogCast.relayCastClick6(this.dialog, view);
                return;
            }
            case 24: {
                NewRateDialogCast.relayCastClick9(this.dialog, view);
                return;
            }
            case 25: {
                NewRateDialogCast.relayCastClick12(this.dialog, view);
                return;
            }
            case 26: {
                NewRateDialogCast.relayCastClick10(this.dialog, view);
                return;
            }
            case 27: {
                NewRateDialogCast.relayCastClick8(this.dialog, view);
                return;
            }
            case 28: {
                NewRateDialogCast.relayCastClick13(this.dialog, view);
                return;
            }
        }
        // Any index outside 0 to 28, including negatives, falls through to relayShareScreenClick8.
        NewRateDialogCast.relayShareScreenClick8(this.dialog, view);
    }
}
