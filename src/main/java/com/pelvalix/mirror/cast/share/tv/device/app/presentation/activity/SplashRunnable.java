/*
 * Runnable that, when run, calls one of four static splash-flow steps on the held SplashAct,
 * chosen by the branch fixed at construction; branch 0 goes through a separate helper class rather
 * than SplashAct itself.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

public final class SplashRunnable implements Runnable {
    public final SplashAct activity;
    public final int branch;

    public SplashRunnable(SplashAct act, int branch) {
        this.branch = branch;
        this.activity = act;
    }

    @Override
    public void run() {
        switch (branch) {
            case 0:
                SplashAct$checkForceUpdateStatus$2.postRunnableDelayed(activity);
                break;
            case 1:
                SplashAct.showUpdateDialog(activity);
                break;
            case 2:
                SplashAct.postDelayedCheck(activity);
                break;
            // Branches above 2 and below 0 redirect.
            default:
                SplashAct.runRedirectToNext(activity);
                break;
        }
    }
}
