/*
 * Click listener tied to a PermissionDialog that either forwards the click to the dialog's OK
 * button or dismisses the dialog, depending on actionId.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog;

import android.view.View;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int actionId;
    public final PermissionDialog dialog;

    public PermissionDialogClickListener(PermissionDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // performClick runs the OK button's own click listener, so a view wired with id 0
                // behaves exactly like a tap on OK.
                this.dialog.findViewById(R.id.btnOk).performClick();
                return;
            // Any id other than 0 dismisses the dialog.
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
