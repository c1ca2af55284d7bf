// Stand-in for Connect SDK's com.connectsdk.service.command.ServiceSubscription (not served by any
// Maven repository): a subscription to a TV's changes, ended by unsubscribe.
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {
    void unsubscribe();
}
