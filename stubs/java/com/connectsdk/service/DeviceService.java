// Stand-in for Connect SDK's DeviceService (not served by any Maven repository): the TV's
// service and the pairing types it may ask for.
package com.connectsdk.service;

public class DeviceService {
    // The app reads ordinals 2 and 3 as "ask the user for a code".
    public enum PairingType {
        NONE, FIRST_SCREEN, PIN_CODE, MIXED
    }

    private final String serviceName;

    public DeviceService(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }
}
