/*
 * Click listener holding an untyped target whose type depends on kind. Kinds 0 and 1 treat it as a
 * Dialog to cancel or dismiss through ChromeActivity. Any other kind treats it as an AlbumAct and
 * runs its back handler.
 */
package com.example.castingfull.chromecast.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        Object t = this.target;
        // The cast happens only at click time, so a target of the wrong type fails then with
        // ClassCastException, not at construction.
        switch (k) {
            case 0:
                ChromeActivity.cancelDialogClick((Dialog) t, view);
                break;
            case 1:
                ChromeActivity.dismissDialog((Dialog) t, view);
                break;
            default:
                AlbumAct.onBackClick((AlbumAct) t, view);
                break;
        }
    }
}
