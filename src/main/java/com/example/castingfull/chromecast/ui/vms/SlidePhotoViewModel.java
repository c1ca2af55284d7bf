/*
 * Holds the state of a photo slideshow for observers: the item list with a current position, and
 * LiveData for buffering, the play/pause icon, progress, duration and end-of-slide flags. When
 * IsFinished is true, restartProgress schedules a FinishRunnable after 7500 ms and restarts a
 * CountdownProgressTimer, which adds 50 ms to mProgressTime on each tick. The runnable sets
 * isSlideEnded if IsFinished is still true, and onSlideAdvanced clears it again. onCleared drops
 * pending callbacks and stops the timer so neither fires after the model is gone.
 */
package com.example.castingfull.chromecast.ui.vms;

import android.os.CountDownTimer;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.model.MediaItem;

import java.util.ArrayList;

public final class SlidePhotoViewModel extends ViewModel {

    /**
     * Must be assigned before getMediaItem or hasNext is called, because both read its size.
     */
    public ArrayList<MediaItem> mediaItemArrayList;
    public MutableLiveData<Boolean> IsBuffering;
    public MutableLiveData<Integer> mPlayPauseStatus;
    public MutableLiveData<Long> mProgressTime;
    public MutableLiveData<Long> mDurationTime;
    public MutableLiveData<Boolean> IsFinished;
    public MutableLiveData<Boolean> isSlideEnded;

    /**
     * Starts at 0; getMediaItem returns null once it reaches the list size, for example index 3 in
     * a 3-item list.
     */
    public int currentIndex;
    /**
     * Handler() with no Looper argument binds to the thread that constructs the model, so that
     * thread needs a Looper, normally the main thread.
     */
    public Handler handler;
    public final CountdownProgressTimer progressTimer;
    private static final long SLIDE_DURATION = 7500L;

    public SlidePhotoViewModel() {
        IsBuffering = new MutableLiveData<>(false);
        mPlayPauseStatus = new MutableLiveData<>(R.drawable.ic_plus);
        mProgressTime = new MutableLiveData<>(0L);
        mDurationTime = new MutableLiveData<>(SLIDE_DURATION);
        IsFinished = new MutableLiveData<>(false);
        isSlideEnded = new MutableLiveData<>(false);

        handler = new Handler();
        // 7500 ms total with a 50 ms interval gives at most about 150 ticks per run.
        progressTimer = new CountdownProgressTimer(this, SLIDE_DURATION, 50);
    }

    public final MediaItem getMediaItem() {
        if (currentIndex >= mediaItemArrayList.size())
            return null;
        return mediaItemArrayList.get(currentIndex);
    }

    /**
     * True while at least one item follows the current one; with 5 items it holds for indices 0 to
     * 3.
     */
    public final boolean hasNext() {
        return currentIndex < mediaItemArrayList.size() - 1;
    }

    public final void restartProgress() {
        // Clears any earlier FinishRunnable first, so only one end-of-slide timeout is pending at
        // a time.
        handler.removeCallbacksAndMessages(null);
        if (IsFinished.getValue()) {
            handler.postDelayed(new FinishRunnable(this), SLIDE_DURATION);
            progressTimer.cancel();
            // Resetting progress to 0 before start makes the bar count up from the beginning of
            // the slide.
            mProgressTime.setValue(0L);
            progressTimer.start();
        }
    }

    @Override
    protected void onCleared() {
        handler.removeCallbacksAndMessages(null);
        progressTimer.cancel();
        super.onCleared();
    }


    /**
     * Called once the pager has moved on after a slide ended; clears the end flag for the next
     * slide.
     */
    public final void onSlideAdvanced() {
        isSlideEnded.setValue(false);
    }

    public static final class FinishRunnable implements Runnable {
        public final SlidePhotoViewModel viewModel;

        public FinishRunnable(SlidePhotoViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public final void run() {
            // Rechecks the flag because it may have turned false during the 7500 ms delay.
            if (viewModel.IsFinished.getValue()) {
                viewModel.isSlideEnded.setValue(true);
            }
        }
    }

    public static final class CountdownProgressTimer extends CountDownTimer {
        public final SlidePhotoViewModel viewModel;

        public CountdownProgressTimer(SlidePhotoViewModel viewModel, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.viewModel = viewModel;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Advance the progress by one tick, wrapping back to 0 past 8000 ms
            Long progressTime = viewModel.mProgressTime.getValue();
            progressTime = progressTime == null ? 0 : progressTime;
            // Example: from 7950 the value steps to 8000; from 8000 the next step, 8050, exceeds
            // 8000, so the value becomes 0.
            viewModel.mProgressTime.setValue(progressTime + 50 <= 8000L ? progressTime + 50 : 0);
        }

        @Override
        public void onFinish() {
        }
    }
}
