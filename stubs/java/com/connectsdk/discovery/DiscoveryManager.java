// Stand-in for Connect SDK's DiscoveryManager (not served by any Maven repository). Discovery asks
// the one TV address the settings name (see com.connectsdk.standin.StandInTv, loopback by default)
// whether a TV answers there, and lists it as a compatible device. init only keeps the context.
package com.connectsdk.discovery;

import android.content.Context;
import android.util.Log;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.standin.StandInTv;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * start probes once, and only after registerDefaultDeviceTypes; stop does nothing, the pairing
 * level is only stored, onDiscoveryFailed is never called, and a TV that stops answering is never
 * removed, whereas the library keeps scanning the network until stop.
 */
public class DiscoveryManager {
    public enum PairingLevel {
        OFF, ON
    }

    private static DiscoveryManager instance;
    private static Context context;

    private final Map<String, ConnectableDevice> compatibleDevices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;
    private boolean defaultDeviceTypes;

    public static synchronized void init(Context appContext) {
        context = appContext;
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
        return instance;
    }

    public void registerDefaultDeviceTypes() {
        defaultDeviceTypes = true;
    }

    public void unregisterDefaultDeviceTypes() {
        defaultDeviceTypes = false;
    }

    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    /**
     * Fixed at false here, whereas the library returns the flag set through setServiceIntegration.
     */
    public boolean isServiceIntegrationEnabled() {
        return false;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public Map<String, ConnectableDevice> getCompatibleDevices() {
        return new LinkedHashMap<>(compatibleDevices);
    }

    /** Looks for the TV once; a TV that answers is added (or updated) on the main thread. */
    public void start() {
        if (!defaultDeviceTypes) {
            return;
        }
        String host = StandInTv.host();
        int port = StandInTv.port();
        Util.runInBackground(() -> {
            StandInTv.startIfLocal();
            String name;
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 2000);
                socket.setSoTimeout(2000);
                Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                out.write("HELLO\n");
                out.flush();
                String reply = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
                if (reply == null || !reply.startsWith("TV ")) {
                    return;
                }
                name = reply.substring(3);
            } catch (Exception e) {
                Log.d("DiscoveryManager", "no TV at " + host + ":" + port + ": " + e);
                return;
            }
            Util.runOnUI(() -> found(host, port, name));
        });
    }

    private void found(String host, int port, String name) {
        String key = host + ":" + port;
        ConnectableDevice device = compatibleDevices.get(key);
        if (device != null && !device.getFriendlyName().equals(name)) {
            // Another TV answers at that address now.
            compatibleDevices.remove(key);
            for (DiscoveryManagerListener listener : listeners) {
                listener.onDeviceRemoved(this, device);
            }
            device = null;
        }
        boolean added = device == null;
        if (added) {
            device = new ConnectableDevice(host, port, name, "Stand-in TV");
            compatibleDevices.put(key, device);
        }
        for (DiscoveryManagerListener listener : listeners) {
            if (added) {
                listener.onDeviceAdded(this, device);
            } else {
                listener.onDeviceUpdated(this, device);
            }
        }
    }

    public void stop() {
    }

    public void onDestroy() {
        stop();
        listeners.clear();
        compatibleDevices.clear();
    }
}
