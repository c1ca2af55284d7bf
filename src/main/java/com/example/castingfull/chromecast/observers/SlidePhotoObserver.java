/*
 * Reacts to boolean LiveData changes for the slide photo screen, with the behaviour chosen by the
 * index given at construction. Index 0 turns the keep-screen-on window flag on or off, and index 1
 * advances the slideshow by one page when the value is true.
 */
package com.example.castingfull.chromecast.observers;

import androidx.lifecycle.Observer;

import com.example.castingfull.chromecast.activities.SlidePhotoActivity;

public final class SlidePhotoObserver<T> implements Observer<Boolean> {
    public final int mIndex;
    public final SlidePhotoActivity slidePhotoActivity;

    public SlidePhotoObserver(int index, SlidePhotoActivity slidePhotoActivity) {
        this.mIndex = index;
        this.slidePhotoActivity = slidePhotoActivity;
    }

    @Override
    public void onChanged(Boolean bool) {
        switch (this.mIndex) {
            case 0:
                Boolean bool2 = bool;
                // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                if (bool2) {
                    this.slidePhotoActivity.getWindow().addFlags(128);
                } else {
                    this.slidePhotoActivity.getWindow().clearFlags(128);
                }
                return;
            case 1:
                Boolean bool3 = bool;
                if (bool3 && !this.slidePhotoActivity.isFinishing()) {
                    // When hasNext is false the pager wraps to item 0, otherwise it moves to
                    // currentIndex + 1 with smooth scrolling; the isFinishing check leaves a
                    // closing activity's pager untouched.
                    SlidePhotoActivity.getBindView(this.slidePhotoActivity).viewPager.setCurrentItem(this.slidePhotoActivity.getViewModel().hasNext() ? this.slidePhotoActivity.getViewModel().currentIndex + 1 : 0, true);
                    // The view model is told of the advance only after the page change has been
                    // requested.
                    this.slidePhotoActivity.getViewModel().onSlideAdvanced();
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
