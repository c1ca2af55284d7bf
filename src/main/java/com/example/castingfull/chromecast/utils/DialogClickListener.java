package com.example.castingfull.chromecast.utils;

import android.content.DialogInterface;

import com.example.castingfull.chromecast.app.util.screens.opencastingclicks.OpenPhoto;
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.DialogUtilKt;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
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
                DialogUtilKt.onYesClickSingle((Function0) target, dialog, which);
                break;
            case 2:
                DialogUtilKt.onCancelClick((Function0) target, dialog, which);
                break;
            case 3:
                DialogUtilKt.onYesClickDual((Function0) target, dialog, which);
                break;
            default:
                OpenPhoto.openSettingsFromDialog((OpenPhoto) target, dialog, which);
        }
    }
}
