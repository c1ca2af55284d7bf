package com.example.castingfull.chromecast.activities;

/* Runs one of two tasks of the activity's page-change callback, chosen by the index given at construction. */
public final class SlidePhotoRunnable implements Runnable {
    public final int index;
    public final SlidePhotoActivity.PageChangeCallback owner;

    public SlidePhotoRunnable(SlidePhotoActivity.PageChangeCallback owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Only index 0 runs the first task; every other index runs the second.
        switch (this.index) {
            case 0:
                SlidePhotoActivity.PageChangeCallback.dispatchRefreshButtonStates(this.owner);
                return;
            default:
                SlidePhotoActivity.PageChangeCallback.dispatchRefreshTitle(this.owner);
                return;
        }
    }
}
