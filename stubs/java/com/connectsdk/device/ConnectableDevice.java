// Stand-in for Connect SDK's ConnectableDevice (not served by any Maven repository): one TV found
// by DiscoveryManager. It keeps one connection to the TV (see com.connectsdk.standin.StandInTv),
// pairs with a PIN when its pairing type asks for one, and offers MediaPlayer, MediaControl and
// VolumeControl once the TV has accepted it. Replies reach listeners on the main thread.
// A pairing key sent while no connection waits for pairing is kept for the next connect(): when
// the TV asks for pairing, that key is offered first. The right key connects without
// onPairingRequired; a wrong one is forgotten and the TV's request reaches the listeners as usual.
package com.connectsdk.device;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A single Service built in the constructor carries every capability, and getCapability hands it
 * out only while connected and gives null otherwise, whereas the library's device looks the
 * capability up among its services without checking the connection.
 */
public class ConnectableDevice {
    public boolean isConnecting;
    public boolean featuresReady;

    private final String ipAddress;
    private final int port;
    private final String friendlyName;
    private final String modelName;
    private final Service service;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaControl.PlayStateListener> playStateSubscribers = new CopyOnWriteArrayList<>();
    private final List<VolumeControl.VolumeListener> volumeSubscribers = new CopyOnWriteArrayList<>();
    private DeviceService.PairingType pairingType;
    private boolean connected;
    private Socket socket;
    private BufferedReader in;
    private Writer out;
    private MediaControl.PlayStateStatus lastState;
    private Float lastVolume;
    private String keptPairingKey;
    private boolean awaitingPairing;

    public ConnectableDevice(String ipAddress, int port, String friendlyName, String modelName) {
        this.ipAddress = ipAddress;
        this.port = port;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.service = new Service();
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getConnectedServiceNames() {
        return service.getServiceName();
    }

    public DeviceService.PairingType getPairingType() {
        return pairingType;
    }

    public void setPairingType(DeviceService.PairingType pairingType) {
        this.pairingType = pairingType;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    public <T> T getCapability(Class<T> capability) {
        return connected && capability.isInstance(service) ? (T) service : null;
    }

    /** Opens the connection; the TV then asks for pairing or accepts the device at once. */
    public void connect() {
        isConnecting = true;
        DeviceService.PairingType type = pairingType;
        Util.runInBackground(() -> {
            String reply;
            String keptKey = keptPairingKey;
            keptPairingKey = null;
            try {
                closeSocket();
                Socket s = new Socket();
                s.connect(new InetSocketAddress(ipAddress, port), 3000);
                synchronized (this) {
                    socket = s;
                    in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                    out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
                }
                reply = exchange("CONNECT " + (type == null ? DeviceService.PairingType.NONE : type).name());
                if (keptKey != null && reply.startsWith("PAIR ")) {
                    String keyed = exchange("PIN " + keptKey);
                    reply = keyed.startsWith("OK") ? keyed : reply;
                }
                awaitingPairing = reply.startsWith("PAIR ");
            } catch (IOException e) {
                reply = "ERR " + e.getMessage();
            }
            String answer = reply;
            Util.runOnUI(() -> onConnectReply(answer));
        });
    }

    /** A key sent while no connection waits for pairing is kept for the next connect(). */
    public void sendPairingKey(String pairingKey) {
        Util.runInBackground(() -> {
            String reply;
            synchronized (this) {
                if (!awaitingPairing) {
                    keptPairingKey = pairingKey;
                    return;
                }
                reply = exchangeOrError("PIN " + pairingKey);
                awaitingPairing = reply.startsWith("PAIR ");
            }
            Util.runOnUI(() -> onConnectReply(reply));
        });
    }

    /**
     * Only isConnecting is cleared here: the socket and any pending pairing stay open, so a later
     * sendPairingKey can still complete the connection, whereas the library's cancelPairing asks
     * each of the device's services to cancel.
     */
    public void cancelPairing() {
        isConnecting = false;
    }

    public void disconnect() {
        boolean wasOpen = connected || isConnecting;
        connected = false;
        featuresReady = false;
        isConnecting = false;
        Util.runInBackground(() -> {
            closeSocket();
            if (wasOpen) {
                Util.runOnUI(() -> {
                    for (ConnectableDeviceListener listener : listeners) {
                        listener.onDeviceDisconnected(this);
                    }
                });
            }
        });
    }

    private void onConnectReply(String reply) {
        if (reply.startsWith("PAIR ")) {
            DeviceService.PairingType asked = DeviceService.PairingType.valueOf(reply.substring(5));
            for (ConnectableDeviceListener listener : listeners) {
                listener.onPairingRequired(this, service, asked);
            }
        } else if (reply.startsWith("OK")) {
            isConnecting = false;
            connected = true;
            featuresReady = true;
            applyStatus(reply);
            for (ConnectableDeviceListener listener : listeners) {
                listener.onDeviceReady(this);
            }
        } else {
            isConnecting = false;
            ServiceCommandError error = new ServiceCommandError(reply);
            for (ConnectableDeviceListener listener : listeners) {
                listener.onConnectionFailed(this, error);
            }
        }
    }

    private synchronized String exchange(String line) throws IOException {
        if (out == null) {
            throw new IOException("not connected");
        }
        out.write(line + "\n");
        out.flush();
        String reply = in.readLine();
        if (reply == null) {
            throw new IOException("the TV closed the connection");
        }
        return reply;
    }

    private String exchangeOrError(String line) {
        try {
            return exchange(line);
        } catch (IOException e) {
            return "ERR " + e.getMessage();
        }
    }

    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        socket = null;
        awaitingPairing = false;
        in = null;
        out = null;
    }

    /**
     * Sends one command; on the main thread, hands the reply's fields to the listener and tells
     * subscribers about a changed play state or volume.
     */
    private void command(String line, StatusCallback callback, ResponseListener<?> listener) {
        Util.runInBackground(() -> {
            String reply = exchangeOrError(line);
            Util.runOnUI(() -> {
                if (!reply.startsWith("OK")) {
                    if (listener != null) {
                        listener.onError(new ServiceCommandError(reply));
                    }
                    return;
                }
                String[] f = reply.split(" ");
                MediaControl.PlayStateStatus state = MediaControl.PlayStateStatus.valueOf(f[1]);
                if (callback != null) {
                    callback.onStatus(state, Long.parseLong(f[2]), Long.parseLong(f[3]), Float.parseFloat(f[4]));
                }
                applyStatus(reply);
            });
        });
    }

    /**
     * Subscribers learn of a play-state or volume change only when the connect reply or a command
     * reply sent through this device carries it, because nothing reads the connection between
     * commands; in the library a subscription follows the TV's own updates.
     */
    private void applyStatus(String reply) {
        String[] f = reply.split(" ");
        if (f.length < 5) {
            return;
        }
        MediaControl.PlayStateStatus state = MediaControl.PlayStateStatus.valueOf(f[1]);
        Float volume = Float.parseFloat(f[4]);
        if (state != lastState) {
            lastState = state;
            for (MediaControl.PlayStateListener subscriber : playStateSubscribers) {
                subscriber.onSuccess(state);
            }
        }
        if (!volume.equals(lastVolume)) {
            lastVolume = volume;
            for (VolumeControl.VolumeListener subscriber : volumeSubscribers) {
                subscriber.onSuccess(volume);
            }
        }
    }

    private interface StatusCallback {
        void onStatus(MediaControl.PlayStateStatus state, long position, long duration, float volume);
    }

    private static void done(ResponseListener<Object> listener) {
        if (listener != null) {
            listener.onSuccess(null);
        }
    }

    /** The TV's one service, with the capabilities the app asks for. */
    private final class Service extends DeviceService implements MediaPlayer, MediaControl, VolumeControl {
        Service() {
            super("StandInTv");
        }

        private void launch(String line, LaunchListener listener, boolean withControl) {
            command(line, (state, position, duration, volume) -> {
                LaunchSession session = new LaunchSession(closeListener -> command("CLOSE", (s, p, d, v) -> done(closeListener), closeListener));
                if (listener != null) {
                    listener.onSuccess(new MediaLaunchObject(session, withControl ? this : null));
                }
            }, listener);
        }

        @Override
        public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
            launch("IMAGE " + mediaInfo.getMimeType() + " " + mediaInfo.getUrl(), listener, false);
        }

        @Override
        public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
            launch("MEDIA " + mediaInfo.getMimeType() + " " + shouldLoop + " " + mediaInfo.getUrl(), listener, true);
        }

        @Override
        public void play(ResponseListener<Object> listener) {
            command("PLAY", (s, p, d, v) -> done(listener), listener);
        }

        @Override
        public void pause(ResponseListener<Object> listener) {
            command("PAUSE", (s, p, d, v) -> done(listener), listener);
        }

        @Override
        public void seek(long position, ResponseListener<Object> listener) {
            command("SEEK " + position, (s, p, d, v) -> done(listener), listener);
        }

        @Override
        public void getDuration(DurationListener listener) {
            command("STATUS", (s, p, d, v) -> listener.onSuccess(d), listener);
        }

        @Override
        public void getPosition(PositionListener listener) {
            command("STATUS", (s, p, d, v) -> listener.onSuccess(p), listener);
        }

        @Override
        public void getPlayState(PlayStateListener listener) {
            command("STATUS", (s, p, d, v) -> listener.onSuccess(s), listener);
        }

        @Override
        public ServiceSubscription<PlayStateListener> subscribePlayState(PlayStateListener listener) {
            // A subscription answers with the current state first, then with every change.
            playStateSubscribers.add(listener);
            getPlayState(listener);
            return () -> playStateSubscribers.remove(listener);
        }

        @Override
        public void setVolume(float volume, ResponseListener<Object> listener) {
            command("VOLUME " + volume, (s, p, d, v) -> done(listener), listener);
        }

        @Override
        public void getVolume(VolumeListener listener) {
            command("STATUS", (s, p, d, v) -> listener.onSuccess(v), listener);
        }

        /**
         * Returns nothing, so a volume subscriber stays listed for the device's lifetime, whereas
         * the library's subscribeVolume returns a ServiceSubscription that can be unsubscribed.
         */
        @Override
        public void subscribeVolume(VolumeListener listener) {
            volumeSubscribers.add(listener);
            getVolume(listener);
        }
    }
}
