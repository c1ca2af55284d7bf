/*
 * Binds a ChromeActivity.InitConnection and the dialog it shows to a view click, then forwards to
 * one of two disconnect confirmations.
 */
package com.example.castingfull.chromecast.activities;

import android.app.Dialog;
import android.view.View;

public final class InitConnectionClickListener implements View.OnClickListener {
    public final int kind;
    public final ChromeActivity.InitConnection connection;
    public final Dialog dialog;

    public InitConnectionClickListener(ChromeActivity.InitConnection connection, Dialog dialog, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        Dialog d = this.dialog;
        ChromeActivity.InitConnection conn = this.connection;
        // Kind 0 runs the menu variant of the disconnect confirmation, and any other kind the
        // plain one. Both receive the same connection, dialog and clicked view.
        switch (k) {
            case 0:
                ChromeActivity.confirmDisconnectFromMenu(conn, d, view);
                break;
            default:
                ChromeActivity.confirmDisconnect(conn, d, view);
                break;
        }
    }
}
