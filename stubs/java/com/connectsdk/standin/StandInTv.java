// Plain stand-in for the TV that the Connect SDK stand-in talks to (no real TV is reachable here).
// It listens on loopback only, answers one text line per command line, and keeps the media URL and
// MIME type, play state, position, duration and volume that the commands set.
// Settings (system properties): connectsdk.tv.host - where the app looks for its TV (default
// 127.0.0.1; only a loopback host makes this process run the stand-in), connectsdk.tv.port (8098),
// connectsdk.tv.name ("Stand-in TV"), connectsdk.tv.pin (the code the TV shows when the app asks
// for PIN pairing, "12345678"), connectsdk.tv.duration (length in ms of what it plays, 120000).
package com.connectsdk.standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class StandInTv {
    private static ServerSocket server;
    private static String url;
    private static String mimeType;
    private static boolean loop;
    private static String state = "Unknown";
    private static long position;
    private static long duration;
    private static long playingSince;
    private static float volume = 0.5f;

    private StandInTv() {
    }

    public static String host() {
        return System.getProperty("connectsdk.tv.host", "127.0.0.1");
    }

    public static int port() {
        return Integer.getInteger("connectsdk.tv.port", 8098);
    }

    public static String name() {
        return System.getProperty("connectsdk.tv.name", "Stand-in TV");
    }

    public static String pin() {
        return System.getProperty("connectsdk.tv.pin", "12345678");
    }

    /** Starts this machine's TV (once per port) when the host setting names this machine. */
    public static synchronized void startIfLocal() {
        if (server != null && server.getLocalPort() == port()) {
            return;
        }
        try {
            InetAddress address = InetAddress.getByName(host());
            if (!address.isLoopbackAddress()) {
                return;
            }
            ServerSocket socket = new ServerSocket(port(), 8, address);
            server = socket;
            Thread thread = new Thread(() -> accept(socket), "stand-in-tv");
            thread.setDaemon(true);
            thread.start();
        } catch (IOException e) {
            // The port is taken: another stand-in TV already answers there.
        }
    }

    private static void accept(ServerSocket socket) {
        while (true) {
            try {
                Socket client = socket.accept();
                Thread thread = new Thread(() -> session(client), "stand-in-tv-session");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void session(Socket client) {
        boolean[] paired = {false};
        try (Socket s = client;
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8)) {
            String line;
            while ((line = in.readLine()) != null) {
                out.write(handle(line, paired) + "\n");
                out.flush();
            }
        } catch (IOException e) {
            // the app hung up
        }
    }

    private static String handle(String line, boolean[] paired) {
        String[] parts = line.split(" ", 2);
        String command = parts[0];
        String argument = parts.length > 1 ? parts[1] : "";
        switch (command) {
            case "HELLO":
                return "TV " + name();
            case "CONNECT":
                if (argument.equals("PIN_CODE") || argument.equals("MIXED")) {
                    System.out.println("Stand-in TV shows the pairing code " + pin());
                    return "PAIR " + argument;
                }
                paired[0] = true;
                return status();
            case "PIN":
                if (!argument.equals(pin())) {
                    return "ERR wrong pairing code";
                }
                paired[0] = true;
                return status();
            default:
                break;
        }
        if (!paired[0]) {
            return "ERR not paired";
        }
        synchronized (StandInTv.class) {
            tick();
            long now = System.currentTimeMillis();
            switch (command) {
                case "IMAGE": {
                    String[] a = argument.split(" ", 2);
                    mimeType = a[0];
                    url = a[1];
                    state = "Idle";
                    position = 0;
                    duration = 0;
                    break;
                }
                case "MEDIA": {
                    String[] a = argument.split(" ", 3);
                    mimeType = a[0];
                    loop = Boolean.parseBoolean(a[1]);
                    url = a[2];
                    state = "Playing";
                    position = 0;
                    duration = Long.getLong("connectsdk.tv.duration", 120000L);
                    playingSince = now;
                    break;
                }
                case "PLAY":
                    if (url != null) {
                        if (state.equals("Finished")) {
                            position = 0;
                        }
                        state = "Playing";
                        playingSince = now;
                    }
                    break;
                case "PAUSE":
                    if (state.equals("Playing")) {
                        state = "Paused";
                    }
                    break;
                case "SEEK":
                    position = Math.max(0, Math.min(Long.parseLong(argument), duration));
                    playingSince = now;
                    if (state.equals("Finished")) {
                        state = "Paused";
                    }
                    break;
                case "VOLUME":
                    volume = Math.max(0f, Math.min(Float.parseFloat(argument), 1f));
                    break;
                case "CLOSE":
                    url = null;
                    mimeType = null;
                    state = "Idle";
                    position = 0;
                    duration = 0;
                    break;
                case "STATUS":
                    break;
                default:
                    return "ERR unknown command " + command;
            }
            return status();
        }
    }

    /** Moves the position on by the time spent playing. */
    private static void tick() {
        if (!state.equals("Playing")) {
            return;
        }
        long now = System.currentTimeMillis();
        position += now - playingSince;
        playingSince = now;
        if (duration > 0 && position >= duration) {
            if (loop) {
                position %= duration;
            } else {
                position = duration;
                state = "Finished";
            }
        }
    }

    private static synchronized String status() {
        return "OK " + state + " " + position + " " + duration + " " + volume;
    }

    public static synchronized String getState() {
        tick();
        return state;
    }

    public static synchronized long getPosition() {
        tick();
        return position;
    }

    public static synchronized long getDuration() {
        return duration;
    }

    public static synchronized float getVolume() {
        return volume;
    }

    public static synchronized String getUrl() {
        return url;
    }

    public static synchronized String getMimeType() {
        return mimeType;
    }
}
