package com.example.castingfull.chromecast.activities;

import android.text.Html;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager2.widget.ViewPager2;

import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.connection.chromeCastConnection;
import com.example.castingfull.chromecast.ui.vms.SlidePhotoViewModel;
import com.example.castingfull.databinding.ActivitySlidePhotoBinding;

/**
 * Keeps currentIndex in step with the pager, casts the newly selected item, and refreshes the
 * title and the next/previous buttons.
 */
class SlidePhotoActivity$1 extends ViewPager2.OnPageChangeCallback {
    public final SlidePhotoActivity activity;

    public SlidePhotoActivity$1(SlidePhotoActivity activity) {
        super();
        this.activity = activity;
    }

    // Entry points used by SlidePhotoRunnable
    public static void dispatchRefreshButtonStates(SlidePhotoActivity$1 callback) {
        callback.refreshButtonStates();
    }

    public static void dispatchRefreshTitle(SlidePhotoActivity$1 callback) {
        callback.refreshTitle();
    }

    private void refreshTitle() {
        SlidePhotoActivity activity = this.activity;
        SlidePhotoViewModel viewModel = activity.getViewModel();
        MediaItem mediaItem = viewModel.getMediaItem();
        String mediaName = null;
        if (mediaItem != null) {
            mediaName = mediaItem.getName();
        }
        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
            ab.setTitle(Html.fromHtml("<font color='#FFFFFF'>" + mediaName + "</font>"));
        }
    }

    /**
     * Next is enabled only when hasNext() is true, and Previous only above index 0.
     */
    private void refreshButtonStates() {
        SlidePhotoActivity activity = this.activity;
        SlidePhotoViewModel viewModel = activity.getViewModel();
        ActivitySlidePhotoBinding bindView = SlidePhotoActivity.getBindView(activity);
        boolean hasNext = viewModel.hasNext();
        bindView.buttonNext.setEnabled(hasNext);

        SlidePhotoViewModel viewModel1 = activity.getViewModel();
        SlidePhotoActivity slideActivity = this.activity;
        ActivitySlidePhotoBinding bindView1 = SlidePhotoActivity.getBindView(slideActivity);
        boolean hasPrev = viewModel1.currentIndex > 0;
        bindView1.buttonPrevious.setEnabled(hasPrev);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int newIndex) {
        SlidePhotoActivity activity = this.activity;
        super.onPageSelected(newIndex);
        try {
            SlidePhotoViewModel viewModel = activity.getViewModel();
            // A re-selected page is ignored, so the same item is not cast again and progress is
            // not restarted.
            boolean shouldUpdate = viewModel.currentIndex != newIndex;
            if (shouldUpdate) {
                viewModel.currentIndex = newIndex;
                MediaItem mediaItem = viewModel.getMediaItem();
                if (mediaItem != null) {
                    try {
                        chromeCastConnection conn = chromeCastConnection.mChromeCastConnection;
                        conn.showMedia(mediaItem, activity);
                    } catch (Exception castEx) {
                        Log.w("SlidePhotoActivity", "showMedia failed", castEx);
                    }
                }

                // runOnUiThread runs these at once when already on the UI thread, otherwise it
                // posts them.
                SlidePhotoRunnable runnable = new SlidePhotoRunnable(this, 0);
                activity.runOnUiThread(runnable);
                SlidePhotoRunnable runnable2 = new SlidePhotoRunnable(this, 1);
                activity.runOnUiThread(runnable2);

                // Progress restarts on every real page change.
                viewModel.restartProgress();
            }
        } catch (Exception ex) {
        }
    }
}
