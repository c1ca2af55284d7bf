/*
 * Completion listener for a Firebase Remote Config task that passes the config, the application
 * and the finished task to one of three static TheApplication handlers, selected by the branch
 * given at construction.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigListener implements OnCompleteListener {
    public final FirebaseRemoteConfig config;
    public final TheApplication application;
    public final int branch;

    public RemoteConfigListener(FirebaseRemoteConfig config, TheApplication application, int branch) {
        this.branch = branch;
        this.config = config;
        this.application = application;
    }

    @Override
    public void onComplete(Task task) {
        switch (branch) {
            case 0:
                TheApplication.onFirebaseDataComplete(config, application, task);
                break;
            case 1:
                TheApplication.onFirebaseData2_0Complete(config, application, task);
                break;
            // Branch 2 and every value other than 0 or 1 reach the tv-mirror config handler.
            default:
                TheApplication.onTvMirrorConfigComplete(config, application, task);
                break;
        }
    }
}
