// Stand-in for Connect SDK's MediaControl capability (not served by any Maven repository):
// play/pause/seek and the TV's play state, position and duration.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface MediaControl {
    // The app branches on ordinals: 2 playing, 3 paused, 4 buffering, 5 finished.
    enum PlayStateStatus {
        Unknown, Idle, Playing, Paused, Buffering, Finished
    }

    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void seek(long position, ResponseListener<Object> listener);

    void getDuration(DurationListener listener);

    void getPosition(PositionListener listener);

    void getPlayState(PlayStateListener listener);

    ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener);

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }

    interface DurationListener extends ResponseListener<Long> {
    }

    interface PositionListener extends ResponseListener<Long> {
    }
}
