package com.example.castingfull.chromecast.connection;

import android.app.Activity;

import com.connectsdk.device.ConnectableDevice;

/**
 * One per process: holds the device that last became ready, the one media is streamed to.
 */
public final class StreamingManager {
    private static StreamingManager instance;
    public ConnectableDevice device;

    public static synchronized StreamingManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new StreamingManager();
        }
        return instance;
    }

    public void setDevice(ConnectableDevice device) {
        this.device = device;
    }
}
