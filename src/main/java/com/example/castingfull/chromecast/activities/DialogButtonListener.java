/*
 * Handles dialog button presses for several screens, with kind naming the screen. Kind 0 does
 * nothing, kinds 1 and 2 cancel the dialog, and any other kind hands the dialog and the pressed
 * button to Share.dismissAlert.
 */
package com.example.castingfull.chromecast.activities;

import android.content.DialogInterface;

import com.example.castingfull.chromecast.app.util.screens.opencastingclicks.OpenPhoto;
import com.example.castingfull.chromecast.ui.fragments.home.HomeFragment;
import com.example.castingfull.chromecast.utils.Share;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int k = this.kind;
        switch (k) {
            case 0:
                // ChromeActivity's pairing confirmation: Cancel only closes it.
                break;
            case 1:
            case 2:
                // OpenPhoto's and HomeFragment's settings dialogs: Cancel cancels the dialog.
                dialogInterface.cancel();
                break;
            default:
                // Any kind above 2 lands here, and the button index from the dialog is passed
                // through unchanged.
                Share.dismissAlert(dialogInterface, which);
                break;
        }
    }
}
