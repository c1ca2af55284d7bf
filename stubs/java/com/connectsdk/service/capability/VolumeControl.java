// Stand-in for Connect SDK's VolumeControl capability (not served by any Maven repository):
// the TV's volume, 0.0 to 1.0.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {
    void setVolume(float volume, ResponseListener<Object> listener);

    void getVolume(VolumeListener listener);

    void subscribeVolume(VolumeListener listener);

    interface VolumeListener extends ResponseListener<Float> {
    }
}
