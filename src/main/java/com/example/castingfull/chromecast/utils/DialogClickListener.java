/*
 * Routes a dialog button press by kind: 0 hands the stored Function0 and the click details to
 * UtilsKt.onAlertYesClicked, 1 to 3 invoke it directly, and any other kind cancels the dialog.
 */
package com.example.castingfull.chromecast.utils;

import android.content.DialogInterface;

import com.example.castingfull.chromecast.app.util.screens.opencastingclicks.OpenPhoto;
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.DialogUtilKt;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * For kinds 0 to 3, target must be a Function0, or the cast in onClick throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                UtilsKt.onAlertYesClicked((Function0) target, dialog, which);
                break;
            case 1:
            case 2:
            case 3:
                // DialogUtil's showAlertDialog buttons run the callback they were given.
                ((Function0) target).invoke();
                break;
            default:
                // OpenPhoto's settings dialog: the button cancels it (OpenPhoto opens settings itself).
                dialog.cancel();
        }
    }
}
