package com.example.castingfull.chromecast.activities;

/* Runs one of two tasks of the activity's anonymous helper, chosen by the index given at construction. */
public final class SlidePhotoRunnable implements Runnable {
    public final int index;
    public final SlidePhotoActivity$1 owner;

    public SlidePhotoRunnable(SlidePhotoActivity$1 owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Only index 0 runs the first task; every other index runs the second.
        switch (this.index) {
            case 0:
                SlidePhotoActivity$1.dispatchRefreshButtonStates(this.owner);
                return;
            default:
                SlidePhotoActivity$1.dispatchRefreshTitle(this.owner);
                return;
        }
    }
}
