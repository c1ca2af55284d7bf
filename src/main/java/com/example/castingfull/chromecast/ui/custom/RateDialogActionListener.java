package com.example.castingfull.chromecast.ui.custom;

import android.view.View;

/**
 * Routes a click to one static relay on NewRateDialogCast, chosen by the index fixed at
 * construction.
 */
public final class RateDialogActionListener implements View.OnClickListener {

    public final int index;
    public final NewRateDialogCast dialog;

    public RateDialogActionListener(NewRateDialogCast dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 25 each map to a specific relay, in no name order. Each case returns, so
        // only one relay runs per click. Indexes must match where the listeners are created.
        switch (index) {
            case 0: {
                NewRateDialogCast.relayActionClick(dialog, view);
                return;
            }
            case 1: {
                NewRateDialogCast.relayShareScreenClick12(dialog, view);
                return;
            }
            case 2: {
                NewRateDialogCast.relayShareScreenClick7(dialog, view);
                return;
            }
            case 3: {
                NewRateDialogCast.relayMirrorClick16(dialog, view);
                return;
            }
            case 4: {
                NewRateDialogCast.relayShareScreenClick3(dialog, view);
                return;
            }
            case 5: {
                NewRateDialogCast.relayShareScreenClick14(dialog, view);
                return;
            }
            case 6: {
                NewRateDialogCast.relayShareScreenClick17(dialog, view);
                return;
            }
            case 7: {
                NewRateDialogCast.relayShareScreenClick16(dialog, view);
                return;
            }
            case 8: {
                NewRateDialogCast.relayShareScreenClick11(dialog, view);
                return;
            }
            case 9: {
                NewRateDialogCast.relayShareScreenClick19(dialog, view);
                return;
            }
            case 10: {
                NewRateDialogCast.relayShareScreenClick15(dialog, view);
                return;
            }
            case 11: {
                NewRateDialogCast.relayShareScreenClick18(dialog, view);
                return;
            }
            case 12: {
                NewRateDialogCast.relayShareScreenClick10(dialog, view);
                return;
            }
            case 13: {
                NewRateDialogCast.relayShareScreenClick1(dialog, view);
                return;
            }
            case 14: {
                NewRateDialogCast.relayMirrorClick2(dialog, view);
                return;
            }
            case 15: {
                NewRateDialogCast.relayShareScreenClick13(dialog, view);
                return;
            }
            case 16: {
                NewRateDialogCast.relayShareScreenClick5(dialog, view);
                return;
            }
            case 17: {
                NewRateDialogCast.relayShareScreenClick2(dialog, view);
                return;
            }
            case 18: {
                NewRateDialogCast.relayShareScreenClick6(dialog, view);
                return;
            }
            case 19: {
                NewRateDialogCast.relayShareScreenClick9(dialog, view);
                return;
            }
            case 20: {
                NewRateDialogCast.relayMirrorClick1(dialog, view);
                return;
            }
            case 21: {
                NewRateDialogCast.relayMirrorClick9(dialog, view);
                return;
            }
            case 22: {
                NewRateDialogCast.relayMirrorClick7(dialog, view);
                return;
            }
            case 23: {
                NewRateDialogCast.relayMirrorClick5(dialog, view);
                return;
            }
            case 24: {
                NewRateDialogCast.relayMirrorClick14(dialog, view);
                return;
            }
            case 25: {
                // Index 25 and the fallback below both use dismiss relays, but different ones.
                NewRateDialogCast.relayDismissClick2(dialog, view);
                return;
            }
        }
        // Any index outside 0 to 25, including negatives, reaches relayDismissClick1.
        NewRateDialogCast.relayDismissClick1(dialog, view);
    }
}
