/*
 * Casts one photo, video or audio item to a connected device through the Connect SDK, keeping all
 * cast state in static fields that a device listener also updates. For a path that does not start
 * with "http", showMedia serves the file from a local NanoHTTPD server on port 8086 and rewrites
 * the path into a URL on the first non-loopback IPv4 address; "http" paths are cast as they are.
 * It then builds a MediaInfo with a fixed MIME type for each item kind and calls displayImage or
 * playMedia on the MediaPlayer capability of connectableDevice. The launch callbacks store the
 * launch session and media control and report outcome events. ConnectableDeviceListnr clears that
 * state on failure or disconnection, passes false to connectionCallback1, forwards pairing
 * requests to connectionCallback and hands a ready device to StreamingManager.
 */
package com.example.castingfull.chromecast.connection;

import android.app.Activity;
import android.util.Log;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.StringFormatUtils;
import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.model.Song;
import com.example.castingfull.chromecast.streaming.NanoHttpServer;
import fi.iki.elonen.NanoHTTPD;
import com.example.castingfull.chromecast.utils.UtilsKt;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Holds no instance state because every field is static, so all callers and the listener share one
 * cast session; showMedia is reached through the mChromeCastConnection instance.
 */
public final class chromeCastConnection {

    /**
     * Kept as one shared instance so that the callbacks below can pass this same object to
     * removeListener.
     */
    public static final ConnectableDeviceListnr mConnectableDeviceListener = new ConnectableDeviceListnr();
    private static final String TAG = "C4026i";
    /**
     * Device that showMedia casts to; when it is null, showMedia returns after its server and URL
     * setup without sending anything to a receiver.
     */
    public static ConnectableDevice connectableDevice;
    /**
     * Launch session from the latest successful displayImage or playMedia; set back to null on
     * connection failure or disconnection.
     */
    public static LaunchSession mLaunchSession;
    /**
     * Item from the latest showMedia call; the playMedia callbacks read it when they run, not when
     * they were created, to choose audio or video event names.
     */
    public static com.example.castingfull.chromecast.model.MediaItem mMediaItem;
    /**
     * At most one local file server is referenced here; showMedia stops the old one before
     * replacing it, and a disconnection stops it and sets this field to null.
     */
    public static NanoHttpServer nanoHttpServer;
    public static final chromeCastConnection mChromeCastConnection = new chromeCastConnection();
    /**
     * Set only by playMedia success callbacks, never by displayImage, and cleared together with
     * mLaunchSession.
     */
    public static MediaControl mMediaControl;
    public static Integer integer;
    /**
     * Receives the pairing type from onPairingRequired; the call is skipped when this is null.
     */
    public static Function1<? super DeviceService.PairingType, Unit> connectionCallback;
    /**
     * Invoked with false on connection failure and on disconnection; the call is skipped when this
     * is null.
     */
    public static Function1<? super Boolean, Unit> connectionCallback1;
    public static Function0<Unit> completionCallback;
    /**
     * Set only by showMedia and read by onDeviceReady, so it stays null until showMedia first runs
     * and afterwards holds the activity that last started a cast.
     */
    public static Activity mActivity = null;

    /**
     * Returns the only element of chars, for example {'a'} gives 'a'; an empty array throws
     * NoSuchElementException and two or more elements throw IllegalArgumentException.
     */
    public static final char single(char[] chars) {
        int length = chars.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return chars[0];
    }

    /**
     * Compares two chars with optional case folding: with ignoreCase true, 'a' and 'A' match,
     * while with it false only identical chars match.
     */
    public static final boolean charEquals(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Checking both the upper-case and the lower-case mapping catches chars whose case forms
        // agree in only one of the two directions.
        return Character.toUpperCase(c) == Character.toUpperCase(other)
                || Character.toLowerCase(c) == Character.toLowerCase(other);
    }

    /**
     * Gives -1 for an empty sequence, which makes the scan in indexOf return -1 without reading
     * any char.
     */
    public static final int lastIndex(CharSequence sequence) {
        return sequence.length() - 1;
    }

    // Bits of mask reset the optional arguments: 2 -> startIndex = 0, 4 -> ignoreCase = false.
    public static int indexOf(CharSequence sequence, char c, int startIndex, boolean ignoreCase, int mask) {
        // The call in showMedia passes mask 6, which sets both bits, so that search always starts
        // at 0 and is case-sensitive whatever startIndex and ignoreCase were passed.
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        String text;
        // A case-sensitive search in a String skips the manual scan and goes straight to
        // String.indexOf at the end.
        if (!ignoreCase && sequence instanceof String) {
            text = (String) sequence;
        } else {
            char[] chars = {c};
            if (ignoreCase || !(sequence instanceof String)) {
                // Every other search scans char by char; a negative start is clamped to 0, and a
                // start past the last index returns -1 without reading.
                if (startIndex < 0) {
                    startIndex = 0;
                }
                int last = lastIndex(sequence);
                if (startIndex <= last) {
                    // Example: searching "AbC" for 'c' with ignoreCase true checks 'A' and 'b',
                    // then matches 'C' and returns 2; with no match, the loop returns -1 once it
                    // has checked the last index.
                    while (true) {
                        char charAt = sequence.charAt(startIndex);
                        if (charEquals(chars[0], charAt, ignoreCase)) {
                            return startIndex;
                        }
                        if (startIndex == last) {
                            return -1;
                        }
                        startIndex++;
                    }
                }
                return -1;
            }
            text = (String) sequence;
            c = single(chars);
        }
        // String.indexOf itself treats a negative start as 0 and a start at or past the length as
        // no match, so no clamping is needed on this path.
        return text.indexOf(c, startIndex);
    }

    /**
     * Every call replaces the shared activity and, for a non-null path, the shared item, and it
     * stops the previous server even when the new item is a remote URL. A missing device or
     * capability ends the call silently.
     */
    public final void showMedia(MediaItem mediaItem, Activity activity) {
        mActivity = activity;
        Log.e("TAG", "mo34306a:MediaItem getPath  -=>  "+mediaItem.getPath().trim());
        String path = mediaItem.getPath();
        if (path != null && mediaItem.getPath() != null) {
            Log.e("TAG", "mo34306a:f7976b =>   hjhjkhk=====> "+nanoHttpServer);
            NanoHTTPD server = nanoHttpServer;
            if (server != null) {
                // The old server is stopped before a new one binds port 8086, so two servers never
                // compete for the port.
                server.stop();
            }
            mMediaItem = mediaItem;
            String name = mediaItem.getName();
            // An item without a name falls back to the app name string, so name is non-null from
            // here on.
            if (name == null) {
                name = activity.getString(R.string.app_name_apps);
            }
            boolean startsWith = StringsKt.startsWith(path, "http", false);
            Log.e("TAG", "mo34306a: check Condition => "+ !startsWith);
            if (!startsWith) {

                nanoHttpServer = new NanoHttpServer(8086);
                // These are static fields of NanoHttpServer, so each new server creation here
                // overwrites the values given for the previous item.
                NanoHttpServer.filePath = path;
                NanoHttpServer.imageType = mediaItem.getItemType();

                NanoHTTPD server2 = nanoHttpServer;
                if (server2 != null) {
                    // NanoHTTPD's start(int) takes a socket read timeout in milliseconds, here
                    // 5000.
                    try {
                        // A failed start is logged, and the method returns without casting a URL
                        // pointing at this server.
                        server2.start(5000);
                    } catch (IOException e) {
                        // Returning here leaves mMediaItem holding the new item even though
                        // nothing was cast.
                        Log.e("C4026i", "showMedia: "+e.getMessage());
                        return;
                    }
                }
                StringBuilder sb = new StringBuilder();
                sb.append("http://");
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    addressSearch: while (networkInterfaces.hasMoreElements()) {
                        Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress inetAddress = inetAddresses.nextElement();
                            Log.e("C4026i", "mo34306a: inetAddress.getHostAddress()"+inetAddress.getHostAddress());
                            if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().contains(".")) {
                                String hostAddress = inetAddress.getHostAddress();
                                Log.e("C4026i", "mo34306a: first "+hostAddress);
                                int colonIndex = indexOf(hostAddress, ':', 0, false, 6);
                                Log.e("C4026i", "mo34306a:r14 =>  "+colonIndex);
                                // Only addresses without ':' (IPv4) are used for the URL
                                String str = colonIndex < 0 ? hostAddress : null;
                                if (str != null) {
                                    path = StringFormatUtils.appendThreeStrings(sb, str, ":8086", path);
                                    Log.e("C4026i", "mo34306a:r2 => "+ path);
                                    // The labelled break leaves both loops at the first match, so
                                    // later interfaces cannot overwrite path.
                                    break addressSearch;
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    // The error is only logged; in that case, or when no address qualifies, path
                    // keeps the plain file path and the cast below still goes ahead with it.
                    Log.e("IP Address  ------  ", e2.toString());
                }

                // Item type ordinal: 0 image, 1 video, 2 audio
                int ordinal = mediaItem.getItemType().ordinal();
                // Images are always sent as image/jpeg, with the same URL used as the icon,
                // whatever the file's real format.
                if (ordinal == 0) {
                    Log.e("TAG", "mo34306a: media path  =>  "+path.trim());
                    MediaInfo.Builder builder = new MediaInfo.Builder(path, "image/jpeg");
                    builder.setTitle(name);
                    builder.setIcon(path);
                    MediaInfo build = builder.build();
                    Log.e("TAG", "mo34306a: displayImage "+connectableDevice);
                    // Without a device the method ends here, after the local server has already
                    // been started.
                    try {
                        Log.d("TAg chrom not working ","ConnectDevice: ---> null "+chromeCastConnection.connectableDevice);
                        if (connectableDevice == null) {
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                    // getCapability gives null when the device lacks MediaPlayer, and the cast is
                    // then dropped without any event.
                    MediaPlayer capability = connectableDevice.getCapability(MediaPlayer.class);
                    if (capability == null) {
                        return;
                    }
                    // displayImage reports back through the listener later; its onSuccess keeps
                    // only the launch session, so mMediaControl keeps whatever value it had
                    // before.
                    capability.displayImage(build, new MediaPlayer.LaunchListener() {
                        @Override
                        public void onError(ServiceCommandError error) {
                            UtilsKt.AppMatricaEvent("Cast Photo Failed", "Failed");
                            UtilsKt.firebaseEvent("Cast Photo Failed");
                        }

                        @Override
                        public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                            // A null launch object sets mLaunchSession to null rather than keeping
                            // the earlier session.
                            mLaunchSession = object != null ? object.launchSession : null;
                            UtilsKt.AppMatricaEvent("Cast Photo Successful", "Successful");
                            UtilsKt.firebaseEvent("Cast Photo Successfully");
                        }
                    });
                    return;
                }
                // Videos are sent as video/mp4 with a fixed description string and the item name
                // as title.
                if (ordinal == 1) {
                    MediaInfo.Builder builder3 = new MediaInfo.Builder(path, "video/mp4");
                    builder3.setTitle(name);
                    builder3.setDescription(activity.getString(R.string.cast_video_from_remote_control_app));
                    MediaInfo build3 = builder3.build();
                    Log.e("TAG", "mo34306a: f7975a "+connectableDevice );
                    ConnectableDevice device = connectableDevice;
                    if (device == null) {
                        return;
                    }
                    MediaPlayer capability = device.getCapability(MediaPlayer.class);
                    if (capability == null) {
                        return;
                    }
                    // The true argument is playMedia's shouldLoop flag, so the receiver is asked
                    // to repeat the media.
                    capability.playMedia(build3, true, new MediaPlayer.LaunchListener() {
                        @Override
                        public void onError(ServiceCommandError error) {
                            // If another showMedia call happened before this callback runs, the
                            // event name follows that later item.
                            MediaItem item = mMediaItem;
                            String event;
                            if (item != null && item.isAudio()) {
                                event = "Cast Audio Failed";
                            } else {
                                event = "Cast Video Failed";
                            }
                            UtilsKt.AppMatricaEvent(event, "Failed");
                            UtilsKt.firebaseEvent(event);
                        }

                        @Override
                        public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                            mLaunchSession = object != null ? object.launchSession : null;
                            // Stores both the session and the MediaControl; a null launch object
                            // clears both.
                            mMediaControl = object != null ? object.mediaControl : null;
                            MediaItem item = mMediaItem;
                            String event;
                            if (item != null && item.isAudio()) {
                                UtilsKt.AppMatricaEvent("Cast Audio Successful", "Successful");
                                event = "Cast Audio Successfully";
                            } else {
                                UtilsKt.AppMatricaEvent("Cast Video Successful", "Successful");
                                event = "Cast Video Successfully";
                            }
                            UtilsKt.firebaseEvent(event);
                        }
                    });
                    return;
                }
                // Audio is sent as audio/mp3, with a Song's artist or a default string as the
                // description.
                if (ordinal == 2) {
                    if (name == null) {
                        name = activity.getString(R.string.play_music_from_remote_control_app);
                    }
                    // A non-Song audio item gives no artist, so the default description is used.
                    // mMediaItem keeps the item, so the launch callbacks still see it.
                    String artist = null;
                    // Example: a Song whose artist is "X" gets description "X", and a Song with a
                    // null artist falls back to the play_online string.
                    Song song = mediaItem instanceof Song ? (Song) mediaItem : null;
                    if (song != null) {
                        if (!(song.getArtist() == null)) {
                            artist = song.getArtist();
                        }
                    }
                    if (artist == null) {
                        artist = activity.getString(R.string.play_online);
                    }
                    Log.e("TAG", "audio: f7975a "+ connectableDevice );
                    MediaInfo.Builder builder2 = new MediaInfo.Builder(path, "audio/mp3");
                    builder2.setTitle(name);
                    builder2.setDescription(artist);
                    MediaInfo build2 = builder2.build();
                    ConnectableDevice device = connectableDevice;
                    if (device == null) {
                        return;
                    }
                    MediaPlayer capability = device.getCapability(MediaPlayer.class);
                    if (capability == null) {
                        return;
                    }
                    // Uses the same listener logic and event names as the video branch, so a
                    // successful audio launch stores session and control the same way.
                    capability.playMedia(build2, true, new MediaPlayer.LaunchListener() {
                        @Override
                        public void onError(ServiceCommandError error) {
                            MediaItem item = mMediaItem;
                            String event;
                            if (item != null && item.isAudio()) {
                                event = "Cast Audio Failed";
                            } else {
                                event = "Cast Video Failed";
                            }
                            UtilsKt.AppMatricaEvent(event, "Failed");
                            UtilsKt.firebaseEvent(event);
                        }

                        @Override
                        public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                            mLaunchSession = object != null ? object.launchSession : null;
                            mMediaControl = object != null ? object.mediaControl : null;
                            MediaItem item = mMediaItem;
                            String event;
                            if (item != null && item.isAudio()) {
                                UtilsKt.AppMatricaEvent("Cast Audio Successful", "Successful");
                                event = "Cast Audio Successfully";
                            } else {
                                UtilsKt.AppMatricaEvent("Cast Video Successful", "Successful");
                                event = "Cast Video Successfully";
                            }
                            UtilsKt.firebaseEvent(event);
                        }
                    });
                    return;
                }
            } else {
                // Item type ordinal: 0 image, 1 video, 2 audio
                int ordinal = mediaItem.getItemType().ordinal();
                // Remote URLs take the same three kind-specific casts as local files, but path is
                // left unchanged and no server is started.
                if (ordinal == 0) {
                    Log.e("TAG", "mo34306a: media path  =>  "+path.trim());
                    MediaInfo.Builder builder = new MediaInfo.Builder(path, "image/jpeg");
                    builder.setTitle(name);
                    builder.setIcon(path);
                    MediaInfo build = builder.build();
                    Log.e("TAG", "mo34306a: displayImage "+connectableDevice);
                    // Unlike the local image branch, this null check is not wrapped in a try
                    // block; either way, a missing device ends the call without a cast.
                    ConnectableDevice device = connectableDevice;
                    if (device == null) {
                        return;
                    }
                    MediaPlayer capability = device.getCapability(MediaPlayer.class);
                    if (capability == null) {
                        return;
                    }
                    capability.displayImage(build, new MediaPlayer.LaunchListener() {
                        @Override
                        public void onError(ServiceCommandError error) {
                            UtilsKt.AppMatricaEvent("Cast Photo Failed", "Failed");
                            UtilsKt.firebaseEvent("Cast Photo Failed");
                        }

                        @Override
                        public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                            mLaunchSession = object != null ? object.launchSession : null;
                            UtilsKt.AppMatricaEvent("Cast Photo Successful", "Successful");
                            UtilsKt.firebaseEvent("Cast Photo Successfully");
                        }
                    });
                    return;
                }
                // Same video handling as the local branch, with path being the remote URL itself.
                if (ordinal == 1) {
                    MediaInfo.Builder builder3 = new MediaInfo.Builder(path, "video/mp4");
                    builder3.setTitle(name);
                    builder3.setDescription(activity.getString(R.string.cast_video_from_remote_control_app));
                    MediaInfo build3 = builder3.build();
                    Log.e("TAG", "mo34306a: f7975a"+connectableDevice );
                    Log.e("TAG", "mo34306a: f7975a"+path.trim());
                    ConnectableDevice device = connectableDevice;
                    if (device == null) {
                        return;
                    }
                    MediaPlayer capability = device.getCapability(MediaPlayer.class);
                    if (capability == null) {
                        return;
                    }
                    capability.playMedia(build3, true, new MediaPlayer.LaunchListener() {
                        @Override
                        public void onError(ServiceCommandError error) {
                            MediaItem item = mMediaItem;
                            String event;
                            if (item != null && item.isAudio()) {
                                event = "Cast Audio Failed";
                            } else {
                                event = "Cast Video Failed";
                            }
                            UtilsKt.AppMatricaEvent(event, "Failed");
                            UtilsKt.firebaseEvent(event);
                        }

                        @Override
                        public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                            mLaunchSession = object != null ? object.launchSession : null;
                            mMediaControl = object != null ? object.mediaControl : null;
                            MediaItem item = mMediaItem;
                            String event;
                            if (item != null && item.isAudio()) {
                                UtilsKt.AppMatricaEvent("Cast Audio Successful", "Successful");
                                event = "Cast Audio Successfully";
                            } else {
                                UtilsKt.AppMatricaEvent("Cast Video Successful", "Successful");
                                event = "Cast Video Successfully";
                            }
                            UtilsKt.firebaseEvent(event);
                        }
                    });
                    return;
                }
                // Same audio handling as the local branch; only the URL source differs.
                if (ordinal == 2) {
                    if (name == null) {
                        name = activity.getString(R.string.play_music_from_remote_control_app);
                    }
                    // A non-Song audio item gives no artist, so the default description is used.
                    // mMediaItem keeps the item, so the launch callbacks still see it.
                    String artist = null;
                    Song song = mediaItem instanceof Song ? (Song) mediaItem : null;
                    if (song != null) {
                        if (!(song.getArtist() == null)) {
                            artist = song.getArtist();
                        }
                    }
                    if (artist == null) {
                        artist = activity.getString(R.string.play_online);
                    }
                    Log.e("TAG", "audio: f7975a "+ connectableDevice );
                    MediaInfo.Builder builder2 = new MediaInfo.Builder(path, "audio/mp3");
                    builder2.setTitle(name);
                    builder2.setDescription(artist);
                    MediaInfo build2 = builder2.build();
                    ConnectableDevice device = connectableDevice;
                    if (device == null) {
                        return;
                    }
                    MediaPlayer capability = device.getCapability(MediaPlayer.class);
                    if (capability == null) {
                        return;
                    }
                    capability.playMedia(build2, true, new MediaPlayer.LaunchListener() {
                        @Override
                        public void onError(ServiceCommandError error) {
                            MediaItem item = mMediaItem;
                            String event;
                            if (item != null && item.isAudio()) {
                                event = "Cast Audio Failed";
                            } else {
                                event = "Cast Video Failed";
                            }
                            UtilsKt.AppMatricaEvent(event, "Failed");
                            UtilsKt.firebaseEvent(event);
                        }

                        @Override
                        public void onSuccess(MediaPlayer.MediaLaunchObject object) {
                            mLaunchSession = object != null ? object.launchSession : null;
                            mMediaControl = object != null ? object.mediaControl : null;
                            MediaItem item = mMediaItem;
                            String event;
                            if (item != null && item.isAudio()) {
                                UtilsKt.AppMatricaEvent("Cast Audio Successful", "Successful");
                                event = "Cast Audio Successfully";
                            } else {
                                UtilsKt.AppMatricaEvent("Cast Video Successful", "Successful");
                                event = "Cast Video Successfully";
                            }
                            UtilsKt.firebaseEvent(event);
                        }
                    });
                }
            }
        }
    }

    /**
     * Reacts to device lifecycle events by updating chromeCastConnection's static fields; it keeps
     * no state of its own.
     */
    public static final class ConnectableDeviceListnr implements ConnectableDeviceListener {
        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> list, List<String> list2) {
            // Only logs the added and removed capability lists; no shared state changes here.
            Log.e(chromeCastConnection.TAG, "onCapabilityUpdated:list  ==> "+list);
            Log.e(chromeCastConnection.TAG, "onCapabilityUpdated:list2 ==> "+list2);

            System.out.println("Chomrcast kachro : " + device.isConnecting);
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            System.out.println("Chomrcast kachro : " + error.getMessage());

            // The device is detached from this listener and disconnected, and the session fields
            // are cleared so they no longer refer to the failed device.
            if (device != null) {
                device.removeListener(chromeCastConnection.mConnectableDeviceListener);
            }
            if (device != null) {
                device.disconnect();
            }
            chromeCastConnection.mLaunchSession = null;
            chromeCastConnection.mMediaControl = null;
            // Listeners receive false here, while the local server is left running, unlike in
            // onDeviceDisconnected.
            Function1<? super Boolean, Unit> callback = chromeCastConnection.connectionCallback1;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
            UtilsKt.firebaseEvent("Tv Connect Failed");
            UtilsKt.AppMatricaEvent("Cast Failed", "Failed");

        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {

            Log.e("TAG", "onDeviceDisconnected: -=-=-=-==--=-=-=-=-=-=-=-=-=-=-=-= ");
            UtilsKt.AppMatricaEvent("Cast Disconnect", "Disconnect");
            // The device is only detached from this listener here, not disconnected again.
            if (device != null) {
                device.removeListener(chromeCastConnection.mConnectableDeviceListener);
            }
            chromeCastConnection.mLaunchSession = null;
            chromeCastConnection.mMediaControl = null;
            // Stopping the server and nulling the field means the next showMedia has nothing to
            // stop and starts a fresh server for a local path.
            NanoHTTPD server = chromeCastConnection.nanoHttpServer;
            if (server != null) {
                server.stop();
                chromeCastConnection.nanoHttpServer = null;
            }
            Function1<? super Boolean, Unit> callback = chromeCastConnection.connectionCallback1;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
            UtilsKt.firebaseEvent("TV Disconnected");

        }

        @Override
        public void onDeviceReady(ConnectableDevice device) {
            // Readiness is not reported through connectionCallback1; the ready device goes to the
            // StreamingManager obtained for mActivity, which is null until showMedia first runs.
            Log.e("TAG", "onDeviceReady: -=-=-=-=-=-=="+device.isConnected() );
            Log.e("TAG", "onDeviceReady: -=-=-=-=-=-== "+device.featuresReady);

            StreamingManager.getInstance(mActivity).setDevice(device);
            UtilsKt.firebaseEvent("TV connected");
        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {

            // Pairing is handled by whatever code set connectionCallback; with no callback set,
            // the request is only logged and reported as an event.
            Log.e(chromeCastConnection.TAG, "onPairingRequired: "+pairingType );
            String substring = "zz_tv_pairing_required".substring(0, Math.min(40, 22));
            UtilsKt.firebaseEvent("Tv pairing Required");
            Function1<? super DeviceService.PairingType, Unit> pairingCallback = chromeCastConnection.connectionCallback;
            System.out.println("starting pairing from here : -->  ======");
            if (pairingCallback != null) {
                pairingCallback.invoke(pairingType);
            }
        }

    }
}
