package com.example.castingfull.chromecast.activities;

import android.view.View;

/* Dispatches a click to one of the activity's handlers, chosen by the index given at construction. */
public final class SlidePhotoClickListener implements View.OnClickListener {
    public final int index;
    public final SlidePhotoActivity activity;

    /**
     * The index is fixed at construction and picks the handler for every later click.
     */
    public SlidePhotoClickListener(int i, SlidePhotoActivity slidePhotoActivity) {
        this.index = i;
        this.activity = slidePhotoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 to 3, including negative ones, falls to the previous-page handler, so a new
        // handler needs its own case above default.
        switch (this.index) {
            case 0:
                SlidePhotoActivity.dispatchCloseActivity(this.activity, view);
                return;
            case 1:
                SlidePhotoActivity.dispatchBackClick(this.activity, view);
                return;
            case 2:
                SlidePhotoActivity.dispatchTogglePlayPause(this.activity, view);
                return;
            case 3:
                SlidePhotoActivity.dispatchGoToNextPage(this.activity, view);
                return;
            default:
                SlidePhotoActivity.dispatchGoToPreviousPage(this.activity, view);
                return;
        }
    }
}
