package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.app.Dialog;
import android.view.View;

public final class DialogClickRouter implements View.OnClickListener {
public final int branch;
/**
 * Typed as Object because the target's type depends on the branch: an activity for most branches,
 * but a Dialog for branch 1.
 */
public final Object target;

public DialogClickRouter(Object target, int branch) {
    this.branch = branch;
    this.target = target;
}

@Override
public void onClick(View view) {
    // Each cast must match the branch, or the click throws ClassCastException.
    switch (branch) {
        case 0:
            AlbumItemAct.openDisplayImage((AlbumItemAct) target, view);
            break;
        case 1:
            HomeAct.dismissExitDialogFromClick((Dialog) target, view);
            break;
        case 2:
            MusicPlayerAct.onPlayPauseClick((MusicPlayerAct) target, view);
            break;
        case 3:
            PolicyAct.onBackClicked((PolicyAct) target, view);
            break;
        case 4:
            ScannerAct.onCloseClicked((ScannerAct) target, view);
            break;
        default:
            SelectLanguageAct.onBackClicked((SelectLanguageAct) target, view);
            break;
    }
}
}
