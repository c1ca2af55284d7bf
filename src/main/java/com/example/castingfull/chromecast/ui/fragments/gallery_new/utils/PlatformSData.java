/*
 * Both version checks return true unconditionally, whatever the running device.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new.utils;

public class PlatformSData {
    public static boolean hasICS() {
        return true;
    }

    public static boolean hasKitKat() {
        return true;
    }
}
