// Stand-in for Connect SDK's LaunchSession (not served by any Maven repository): what a cast
// started on the TV; closing it stops the media there.
package com.connectsdk.service.sessions;

import com.connectsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    private final Closer closer;

    public LaunchSession(Closer closer) {
        this.closer = closer;
    }

    public void close(ResponseListener<Object> listener) {
        closer.close(listener);
    }

    public interface Closer {
        void close(ResponseListener<Object> listener);
    }
}
