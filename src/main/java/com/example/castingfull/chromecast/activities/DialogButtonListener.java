package com.example.castingfull.chromecast.activities;

import android.content.DialogInterface;

import com.example.castingfull.chromecast.app.util.screens.opencastingclicks.OpenPhoto;
import com.example.castingfull.chromecast.ui.fragments.home.HomeFragment;
import com.example.castingfull.chromecast.utils.Share;

/**
 * Stateless and selected by kind. 0 goes to ChromeActivity, 1 to OpenPhoto, 2 to HomeFragment and
 * any other kind to Share. The dialog and button index pass through unchanged.
 */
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
                ChromeActivity.onDialogButtonClick(dialogInterface, which);
                break;
            case 1:
                OpenPhoto.cancelDialog(dialogInterface, which);
                break;
            case 2:
                HomeFragment.onSettingsDialogCancel(dialogInterface, which);
                break;
            default:
                Share.dismissAlert(dialogInterface, which);
                break;
        }
    }
}
