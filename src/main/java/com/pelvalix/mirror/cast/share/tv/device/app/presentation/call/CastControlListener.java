/*
 * Callback contract through which playback commands, mute changes, device connection and
 * media-item taps reach the screen that implements it. CastFunctionDispatcher calls
 * checkAndShowConnectableDevice with a media list and a tapped position.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.call;

import com.connectsdk.device.ConnectableDevice;
import com.pelvalix.mirror.cast.share.tv.device.app.data.MediaItem;

import java.util.ArrayList;

public interface CastControlListener {
    void onTitleChanged(String title);

    void onPlay();
   void onPause();

    void onClose();

    void onNext();

    void onPrevious();

    void onMuteChanged(boolean isMuted);

    void onStop();
   void onStopCasting();

    void ConnectDevice(ConnectableDevice device);

    void checkAndShowConnectableDevice(ArrayList<MediaItem> listItems, int position);
}
