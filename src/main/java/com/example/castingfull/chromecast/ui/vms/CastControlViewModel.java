/*
 * Keeps the cast control screen's LiveData in step with the remote player by reading the
 * connection's static media control and media item. A call to startPolling or seekTo posts
 * PositionUpdater on the main-looper handler. Each tick asks for the position, asks for the
 * duration while durationMs is negative, subscribes the play-state listener the first time a media
 * control exists, and re-posts itself while isPolling holds. Listener replies write into the
 * LiveData fields, and the play-state reply in turn starts or stops the poll. Because the
 * subscription is made only inside a tick, the first tick has to come from a caller of
 * startPolling or seekTo. onCleared ends both the poll and the subscription.
 */
package com.example.castingfull.chromecast.ui.vms;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.example.castingfull.chromecast.connection.chromeCastConnection;
import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.model.Song;

import java.util.concurrent.TimeUnit;

/**
 * Mirrors the remote player's state into LiveData. It also runs a one-second poll on the main
 * thread for position and duration.
 */
public final class CastControlViewModel extends ViewModel {

    private static final String TAG = "CastControlViewModel";

    /**
     * Passed to getPosition on every tick. Its reply overwrites currentPosition, including a value
     * that seekTo has just set.
     */
    public final MediaControl.PositionListener positionListener;

    /**
     * Set only in the constructor from the current media item. A video uses its own thumbnail, a
     * Song uses its MediaStore album-art URI, and other audio uses a fixed image.
     */
    public MutableLiveData<String> thumbnailPath = new MutableLiveData<>();

    /**
     * Starts as Buffering, and the play-state listener overwrites it with each reported status.
     */
    public MutableLiveData<MediaControl.PlayStateStatus> playStateStatusMutableLiveData;

    /**
     * Written by seekTo before the seek and by each position reply. It is reset to 0 for the
     * status whose ordinal is 5.
     */
    public MutableLiveData<Long> currentPosition = new MutableLiveData<>(0L);

    /**
     * Stays 0 until the first duration reply arrives.
     */
    public MutableLiveData<Long> duration = new MutableLiveData<>(0L);

    /**
     * Non-null only when the current item is not a video and is a Song.
     */
    public MutableLiveData<Song> selectedSong = new MutableLiveData<>();

    /**
     * Holds the remote volume as an integer percentage computed by VolumeChangeListener.
     */
    public MutableLiveData<Integer> volume = new MutableLiveData<>(0);

    public Handler handler;

    /**
     * The single PositionUpdater instance. startPolling posts this same object, which is what lets
     * stopPolling remove it.
     */
    public Runnable runnable;

    /**
     * True between startPolling and stopPolling. PositionUpdater reads it at the end of each tick
     * to decide whether to re-post.
     */
    public boolean isPolling;

    /**
     * Ensures the play-state subscription is made only once. onCleared does not reset it.
     */
    public boolean isSubscribed;

    /**
     * Null until the first tick that finds a media control. It is kept so that onCleared can
     * unsubscribe.
     */
    public ServiceSubscription<MediaControl.PlayStateListener> playStateSubscription;

    /**
     * While true, volume replies change neither volume nor the connection's shared integer.
     */
    public boolean isUserDragging;

    /**
     * A negative value makes every poll tick also request the duration.
     */
    public long durationMs;

    public final MediaControl.DurationListener durationListener;

    /**
     * Subscribed from PositionUpdater, not from the constructor.
     */
    public final MediaControl.PlayStateListener playStateListener;

    /**
     * Maps each volume reply into volume and into chromeCastConnection.integer.
     */
    public final VolumeControl.VolumeListener volumeListener;

    /**
     * Does nothing when no media control is connected. The position is set before the seek, so the
     * UI shows the target at once. Polling resumes from ResonseData.
     */
    public final void seekTo(long j) {
        // Read once from the shared static field, so the null check and the seek use the same
        // instance.
        MediaControl mediaControl = chromeCastConnection.mMediaControl;
        if (mediaControl != null) {
            Log.e("CastControlViewModel", "mo34456c:onSuccess:PositionListener  mediaControl !=null and j " + j);
            Log.e("CastControlViewModel", "mo34456c:onSuccess:PositionListener  mediaControl !=null and j " + j);

            this.currentPosition.setValue(j);
            Log.e("CastControlViewModel", "mo34456c: onSuccess:PositionListener f8597e ==>  " + String.valueOf(this.currentPosition.getValue()));

            mediaControl.seek(j, new ResonseData(this));
        }
    }

    // Schedules the next position/duration poll one second from now.
    public final void startPolling() {
        // isPolling is set before posting, so the tick sees it true and re-posts. For example, a
        // call at 0 ms runs a tick near 1000 ms, and that tick posts the next one for near 2000
        // ms.
        this.isPolling = true;
        this.handler.postDelayed(this.runnable, TimeUnit.SECONDS.toMillis(1));
    }

    /**
     * Clearing the flag also stops a tick that is already running from re-posting.
     */
    public final void stopPolling() {
        Log.e("CastControlViewModel", "mo34458e: removeCallbacks");
        this.isPolling = false;
        // removeCallbacks drops any tick still waiting in the handler queue.
        this.handler.removeCallbacks(this.runnable);
    }

    @Override
    protected void onCleared() {
        // The main-looper handler holds the runnable, which references this object, so stopping
        // the poll keeps ticks from reaching into a cleared model.
        stopPolling();
        if (this.playStateSubscription != null) {
            this.playStateSubscription.unsubscribe();
            // Clearing the reference means a second pass through here skips the unsubscribe.
            this.playStateSubscription = null;
        }
        super.onCleared();
    }

    /**
     * Layouts bind the "imageUrl_" attribute to this. Glide caches every disk variant and keeps
     * the memory cache enabled.
     */
    @BindingAdapter({"imageUrl_"})
    public static void loadImage(ImageView imageView, String str) {

        // The method is static, so it reads no view model state and works for any bound ImageView.
        Glide.with(imageView.getContext()).load(str).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).into(imageView);

    }

    public CastControlViewModel() {
        this.playStateStatusMutableLiveData = new MutableLiveData<>(MediaControl.PlayStateStatus.Buffering);
        // The main looper lets polled callbacks call setValue directly.
        this.handler = new Handler(Looper.getMainLooper());
        this.runnable = new PositionUpdater(this);
        // Starting at -1 means ticks request the duration from the very first one.
        this.durationMs = -1L;
        Log.e("CastControlViewModel", "CastControlViewModel: every time call ");

        // Without a current media item, thumbnailPath and selectedSong stay null.
        if (chromeCastConnection.mMediaItem != null) {
            // The static media item is read only at construction, so later changes to it do not
            // update thumbnailPath or selectedSong.
            if (chromeCastConnection.mMediaItem.isVideo()) {

                this.thumbnailPath.setValue(chromeCastConnection.mMediaItem.getThumbnailPath());
            } else {
                MediaItem mediaItem = chromeCastConnection.mMediaItem;
                Song song = null;
                // A non-Song audio item leaves song null, which selects the fallback image below.
                if (mediaItem instanceof Song) {
                    song = (Song) mediaItem;
                }
                this.selectedSong.setValue(song);
                if (song != null) {
                    // The album id is appended as the last path segment, so album id 42 gives a
                    // URI ending in /42.
                    this.thumbnailPath.setValue(ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), song.getAlbumId()).toString());
                } else {
                    // Audio that is not a Song falls back to a fixed remote image.
                    this.thumbnailPath.setValue("http://pluspng.com/img-png/music-png-1920.png");
                }
            }
        }

        Log.e("CastControlViewModel", "onSuccess:PositionListener   CastControlViewModel: -=-=-=-=-====================");

        // The listeners are built last, but nothing above uses them, so this order is not yet
        // relied on.
        this.positionListener = new MediaControlPositionListener(this);

        this.durationListener = new MediaControlDurationListener(this);

        this.playStateListener = new MediaControlPlayStateListener(this);

        this.volumeListener = new VolumeChangeListener(this);
    }


    /**
     * A reply with ordinal 2 starts polling and fetches the duration. Ordinal 5 resets the
     * position to 0 and leaves polling as it is. Any other status stops polling.
     */
    public static final class MediaControlPlayStateListener implements MediaControl.PlayStateListener {
        public final CastControlViewModel castControlViewModel;

        public MediaControlPlayStateListener(CastControlViewModel castControlViewModel) {
            this.castControlViewModel = castControlViewModel;
        }

        @Override
        public void onSuccess(MediaControl.PlayStateStatus playStateStatus) {
            MediaControl.PlayStateStatus playStateStatus2 = playStateStatus;
            CastControlViewModel castControlViewModel = this.castControlViewModel;
            castControlViewModel.playStateStatusMutableLiveData.setValue(playStateStatus2);
            int ordinal = playStateStatus2.ordinal();
            Log.e("CastControlViewModel", "onSuccess: PlayStateListener --->>> " + playStateStatus2.ordinal());
            if (ordinal == 2) {
                castControlViewModel.startPolling();
                MediaControl mediaControl = chromeCastConnection.mMediaControl;
                if (mediaControl != null) {
                    // This one-off request comes on top of the ones a tick makes while durationMs
                    // is negative.
                    mediaControl.getDuration(castControlViewModel.durationListener);
                }
            } else if (ordinal != 5) {
                castControlViewModel.stopPolling();
            } else {
                castControlViewModel.playStateStatusMutableLiveData.setValue(playStateStatus2);
                castControlViewModel.currentPosition.setValue(0L);
            }
        }

        /**
         * An error leaves the play state and polling unchanged.
         */
        @Override
        public void onError(ServiceCommandError serviceCommandError) {
        }
    }


    public static final class VolumeChangeListener implements VolumeControl.VolumeListener {
        public final CastControlViewModel castControlViewModel;

        public VolumeChangeListener(CastControlViewModel castControlViewModel) {
            this.castControlViewModel = castControlViewModel;
        }

        @Override
        public void onSuccess(Float f) {
            float floatValue = f.floatValue();
            CastControlViewModel castControlViewModel = this.castControlViewModel;
            if (!castControlViewModel.isUserDragging) {
                // The 0-to-1 float is scaled by 100 and truncated, so 0.456 gives 45.6 and is
                // stored as 45.
                int i = (int) (floatValue * 100.0f);
                castControlViewModel.volume.setValue(i);
                // Keeps the connection's shared field in step with the displayed volume.
                chromeCastConnection.integer = i;
            }
        }

        @Override
        public void onError(ServiceCommandError serviceCommandError) {
        }

    }

    public static final class MediaControlDurationListener implements MediaControl.DurationListener {
        public final CastControlViewModel castControlViewModel;

        public MediaControlDurationListener(CastControlViewModel castControlViewModel) {
            this.castControlViewModel = castControlViewModel;
        }

        @Override
        public void onSuccess(Long l) {
            Long valueOf = l;
            CastControlViewModel castControlViewModel = this.castControlViewModel;
            // Each reply replaces duration, and errors leave the last value in place.
            castControlViewModel.duration.setValue(valueOf);
        }

        @Override
        public void onError(ServiceCommandError serviceCommandError) {
        }

    }

    public static final class MediaControlPositionListener implements MediaControl.PositionListener {
        public final CastControlViewModel castControlViewModel;

        public MediaControlPositionListener(CastControlViewModel castControlViewModel) {
            this.castControlViewModel = castControlViewModel;
        }

        @Override
        public void onSuccess(Long l) {
            Long valueOf = l;
            Log.e("CastControlViewModel", "onSuccess:PositionListener 123 " + valueOf);
            // setValue requires the main thread, so this reply has to be delivered there.
            this.castControlViewModel.currentPosition.setValue(valueOf);
        }

        @Override
        public void onError(ServiceCommandError serviceCommandError) {
        }

    }

    public static final class PositionUpdater implements Runnable {
        public final CastControlViewModel castControlViewModel;

        public PositionUpdater(CastControlViewModel castControlViewModel) {
            this.castControlViewModel = castControlViewModel;
        }

        @Override
        public final void run() {
            // The static media control is read again for each request, so a tick that finds no
            // connection simply skips that request.
            MediaControl mediaControl = chromeCastConnection.mMediaControl;
            if (mediaControl != null) {
                Log.e("CastControlViewModel", "onSuccess:PositionListener  : this.f8614a.f8606n " + this.castControlViewModel.positionListener.toString());
                mediaControl.getPosition(castControlViewModel.positionListener);
            }
            CastControlViewModel castControlViewModel = this.castControlViewModel;
            // While durationMs stays negative, the duration is requested on every tick and not
            // only once.
            if (castControlViewModel.durationMs < 0) {
                MediaControl mediaControl2 = chromeCastConnection.mMediaControl;
                if (mediaControl2 != null) {
                    mediaControl2.getDuration(castControlViewModel.durationListener);
                }
            }
            MediaControl mediaControl3 = chromeCastConnection.mMediaControl;
            if (mediaControl3 != null) {
                CastControlViewModel viewModel = this.castControlViewModel;
                // Play-state subscription happens at most once per view model, and only once a
                // media control exists.
                if (!viewModel.isSubscribed) {
                    // The returned handle is stored so that onCleared can unsubscribe it.
                    viewModel.playStateSubscription = mediaControl3.subscribePlayState(viewModel.playStateListener);
                    this.castControlViewModel.isSubscribed = true;
                }
            }
            // Re-posting only while isPolling keeps stopPolling effective.
            if (this.castControlViewModel.isPolling) {
                this.castControlViewModel.startPolling();
            }
        }
    }


    /**
     * Polling resumes whether the seek succeeds or fails.
     */
    public static final class ResonseData implements ResponseListener<Object> {
        public final CastControlViewModel castControlViewModel;

        public ResonseData(CastControlViewModel castControlViewModel) {
            this.castControlViewModel = castControlViewModel;
        }

        @Override
        public void onSuccess(Object obj) {
            // Polling resumes only after the remote seek has replied.
            this.castControlViewModel.startPolling();
        }

        @Override
        public void onError(ServiceCommandError serviceCommandError) {
            Log.e("CastControlViewModel", "onError:serviceCommandError -=-=-=-=-=>  " + serviceCommandError.getMessage());
            this.castControlViewModel.startPolling();
        }
    }

}
