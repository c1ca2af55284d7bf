/*
 * Shared click listener whose untyped target is cast according to the branch, so each branch works
 * only when built with the matching activity or dialog type; a mismatch throws ClassCastException
 * when clicked.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.app.Dialog;
import android.view.View;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class DialogClickRouter implements View.OnClickListener {
public final int branch;
public final Object target;

public DialogClickRouter(Object target, int branch) {
    this.branch = branch;
    this.target = target;
}

@Override
public void onClick(View view) {
    switch (branch) {
        case 0:
            ((AlbumItemAct) target).findViewById(R.id.cardCastMedia).performClick();
            break;
        case 1:
            // Passes both the dialog and the clicked view to HomeAct's static exit-dialog handler.
            HomeAct.dismissExitDialogFromClick((Dialog) target, view);
            break;
        case 2:
            ((MusicPlayerAct) target).findViewById(R.id.btmPlayPause).performClick();
            break;
        case 3:
            ((PolicyAct) target).onBackPressed();
            break;
        case 4:
            ((ScannerAct) target).finish();
            break;
        default:
            ((SelectLanguageAct) target).finish();
            break;
    }
}
}
