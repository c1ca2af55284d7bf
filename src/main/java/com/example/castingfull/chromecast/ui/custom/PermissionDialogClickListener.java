/*
 * Routes a click to one of two static handlers on PermissionDialog, using the index fixed at
 * construction: index 0 goes to onOkClick, and any other value, negatives included, goes to
 * onCancelClick.
 */
package com.example.castingfull.chromecast.ui.custom;

import android.view.View;

public final class PermissionDialogClickListener implements View.OnClickListener {

    public final int index;
    public final PermissionDialog dialog;

    public PermissionDialogClickListener(PermissionDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                PermissionDialog.onOkClick(this.dialog, view);
                return;
            } default: {
                PermissionDialog.onCancelClick(this.dialog, view);
                return;
            }
        }
    }
}
