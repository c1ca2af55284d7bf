/*
 * Receives an activity result and hands it to a static handler chosen by the branch: branch 0
 * treats it as an ActivityResult, any other branch as a Boolean grant.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultListener implements ActivityResultCallback {
    public final NotificationPermissionActivity activity;
    public final int branch;

    public PermissionResultListener(NotificationPermissionActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (branch) {
            case 0:
                // Branch 0 casts the held activity down, so it needs a CastPermissionActivity
                // instance or a ClassCastException follows.
                CastPermissionActivity.handleActivityResult((CastPermissionActivity) activity, (ActivityResult) result);
                break;
            default:
                NotificationPermissionActivity.handlePermissionResult(activity, (Boolean) result);
                break;
        }
    }
}
