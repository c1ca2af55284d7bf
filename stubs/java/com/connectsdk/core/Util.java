// Stand-in for Connect SDK's com.connectsdk.core.Util (not served by any Maven repository):
// only the member the app calls, plus the background runner the other stand-in classes use.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Util {
    // One thread for all talk with the TV, so commands reach it in the order they were given.
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "connectsdk-io");
        thread.setDaemon(true);
        return thread;
    });

    private Util() {
    }

    public static void runOnUI(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
