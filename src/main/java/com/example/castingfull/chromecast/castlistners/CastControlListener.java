package com.example.castingfull.chromecast.castlistners;

import com.connectsdk.device.ConnectableDevice;
import com.example.castingfull.chromecast.model.MediaItem;

import java.util.ArrayList;

/**
 * Callbacks for cast device connection and playback control.
 */
public interface CastControlListener {
    /**
     * @param connectableDevice :: selected device
     */
    void ConnectDevice(ConnectableDevice connectableDevice);

    /**
     * Counterpart of ConnectDevice, for when the connection to the device ends.
     */
    void onDisconnected();

    /**
     * @param choosedMedia :: list of media files like Image, video and audio.
     * @param CurrentPosition :: position of the clicked item
     */
    void checkAndShowConnectableDevice(ArrayList<MediaItem> choosedMedia, int CurrentPosition);

    void onPlay();

    void onPauseCast();

    void onStop2();

    void onNext();

    void onPrevious();

    void onStatusMessage(String str);

    void onRefresh();

    /**
     * True silences the device; false restores sound.
     */
    void setMuted(boolean mute);
}
