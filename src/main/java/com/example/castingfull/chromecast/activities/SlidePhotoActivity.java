/*
 * Shows a swipeable slideshow of media items and casts whichever item is on screen. onCreate
 * copies ChromeActivity's static item list into a lazily created view model, starts at the
 * "position" intent extra, wires the ViewPager2 adapter, buttons and LiveData observers, and casts
 * the first item. Each later page change goes through PageChangeCallback, which updates the view
 * model's index, casts the new item, refreshes the title and buttons, and restarts progress. The
 * close menu item tears down the static cast session fields in chromeCastConnection before
 * leaving.
 */
package com.example.castingfull.chromecast.activities;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.widget.ViewPager2;

import com.connectsdk.service.sessions.LaunchSession;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.observers.SlidePhotoObserver;
import com.example.castingfull.chromecast.chromecastimageadapters.SlidePhotoAdapter;
import com.example.castingfull.chromecast.connection.chromeCastConnection;
import com.example.castingfull.chromecast.ui.vms.SlidePhotoViewModel;
import fi.iki.elonen.NanoHTTPD;
import com.example.castingfull.databinding.ActivitySlidePhotoBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SlidePhotoActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate. getBindView and PageChangeCallback read it without a null check, so
     * they rely on onCreate having run first.
     */
    public ActivitySlidePhotoBinding mBinding;

    /**
     * ViewModelInitializer runs once, on the first getViewModel call, and every later call returns
     * the same activity-scoped view model.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this));

    public final class ViewModelInitializer implements Function0<SlidePhotoViewModel> {
        public final SlidePhotoActivity slidePhotoActivity;

        public ViewModelInitializer(SlidePhotoActivity slidePhotoActivity) {
            this.slidePhotoActivity = slidePhotoActivity;
        }

        @Override
        public SlidePhotoViewModel invoke() {
            return ViewModelProviders.of(this.slidePhotoActivity).get(SlidePhotoViewModel.class);
        }
    }

    public static ActivitySlidePhotoBinding getBindView(SlidePhotoActivity a) {
        return a.mBinding;
    }

    // Entry points used by SlidePhotoClickListener and ActivityRunnable
    public static void dispatchGoToNextPage(SlidePhotoActivity activity, View view) {
        activity.goToNextPage(view);
    }

    private void closeActivity(View view) {
        finish();
    }

    public SlidePhotoViewModel getViewModel() {
        Object value = viewModelLazy.getValue();
        return (SlidePhotoViewModel) value;
    }

    /**
     * Sets the title from the current item's name inside a white font tag. With no current item,
     * string concatenation shows the word "null". Reached through ActivityRunnable kind 1.
     */
    private void updateActionBarTitle() {
        SlidePhotoViewModel viewModel = this.getViewModel();
        MediaItem mediaItem = viewModel.getMediaItem();
        String mediaName = null;
        if (mediaItem != null) {
            mediaName = mediaItem.getName();
        }
        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setTitle(Html.fromHtml("<font color='#FFFFFF'>" + mediaName + "</font>"));
        }
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    /**
     * Treats IsBuffering as the running flag, with null read as false. When running, it shows the
     * play icon and clears the flag, and if IsFinished was set it also clears it, drops pending
     * handler work, cancels the timer and zeroes progress. When stopped, it shows the pause icon,
     * sets both flags and restarts progress.
     */
    private void togglePlayPause(View view) {
        SlidePhotoViewModel viewModel = this.getViewModel();
        Boolean value = viewModel.IsBuffering.getValue();
        boolean bufferingState = value != null ? value : Boolean.FALSE;
        int playPauseIcon = (bufferingState ? R.drawable.ic_play_small : R.drawable.ic_pause_small);
        viewModel.mPlayPauseStatus.setValue(playPauseIcon);
        viewModel.IsBuffering.setValue(!bufferingState);
        if (bufferingState) {
            Boolean finishedValue = viewModel.IsFinished.getValue();
            boolean isFinished = finishedValue.booleanValue();
            if (isFinished) {
                viewModel.IsFinished.setValue(Boolean.FALSE);
                viewModel.handler.removeCallbacksAndMessages(null);
                viewModel.progressTimer.cancel();
                viewModel.mProgressTime.setValue(0L);
            }
        } else {
            viewModel.IsFinished.setValue(Boolean.TRUE);
            viewModel.restartProgress();
        }
    }

    /**
     * Only moves the pager. currentIndex changes afterwards, when ViewPager2 reports the selection
     * to PageChangeCallback.onPageSelected.
     */
    private void goToNextPage(View view) {
        SlidePhotoViewModel viewModel = this.getViewModel();
        if (viewModel.hasNext()) {
            getBindView(this)
                    .viewPager.setCurrentItem(viewModel.currentIndex + 1, true);
        }
    }

    /**
     * At index 0 nothing happens, so the pager is never asked for page -1.
     */
    private void goToPreviousPage(View view) {
        SlidePhotoViewModel viewModel = this.getViewModel();
        if (viewModel.currentIndex > 0) {
            getBindView(this)
                    .viewPager.setCurrentItem(viewModel.currentIndex - 1, true);
        }
    }

    public static void dispatchTogglePlayPause(SlidePhotoActivity activity, View view) {
        activity.togglePlayPause(view);
    }

    public static void dispatchBackClick(SlidePhotoActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void dispatchCloseActivity(SlidePhotoActivity activity, View view) {
        activity.closeActivity(view);
    }

    public static void dispatchGoToPreviousPage(SlidePhotoActivity activity, View view) {
        activity.goToPreviousPage(view);
    }

    public static void dispatchUpdateActionBarTitle(SlidePhotoActivity activity) {
        activity.updateActionBarTitle();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getViewModel is bound to it and before any listener or
        // callback uses getBindView.
        ActivitySlidePhotoBinding bind =
                DataBindingUtil.setContentView(this, R.layout.activity_slide_photo);
        this.mBinding = bind;
        SlidePhotoViewModel viewDataBinding = this.getViewModel();
        bind.setViewModel(viewDataBinding);
        ActivitySlidePhotoBinding binding = this.mBinding;
        binding.ivBack.setOnClickListener(new SlidePhotoClickListener(0, this));
        Log.e("TAG", "onCreate:SlidePhotoActivity ");
        ActivitySlidePhotoBinding bindingSlide = this.mBinding;
        if (bindingSlide != null) {
            bindingSlide.setLifecycleOwner(this);
            Application app = this.getApplication();
            if (app != null) {
                // ArrayList.clone makes a shallow copy, so later adds or removals in
                // ChromeActivity.mMediaItems do not change this slideshow's list, but the items
                // themselves are shared.
                ArrayList mediaList = (ArrayList) ChromeActivity.mMediaItems.clone();
                Log.e("TAG", "chrome cast slide =>  " + mediaList.size());
                Intent intent = this.getIntent();
                // Defaults to 0 when there are no extras, and Bundle.getInt also gives 0 when the
                // "position" key is missing. For example, position 3 opens on the fourth item.
                int startPosition = 0;
                if (intent != null && intent.getExtras() != null) {
                    startPosition = intent.getExtras().getInt("position");
                    Log.e("TAG", "chrome cast slide =>  " + startPosition);
                }
                SlidePhotoViewModel viewModel = this.getViewModel();
                if (viewModel != null) {
                    viewModel.mediaItemArrayList = mediaList;
                    viewModel.currentIndex = startPosition;

                    this.getSupportActionBar();
                    ActivitySlidePhotoBinding mBinding1 = this.mBinding;
                    if (mBinding1 != null) {
                        View topShadow = mBinding1.topShadow;
                        ViewGroup.LayoutParams params = topShadow.getLayoutParams();
                        // Sizes the top shadow to the theme's action bar height. The TypedArray is
                        // recycled as soon as the single dimension is read.
                        int[] attrs = {android.R.attr.actionBarSize};
                        Resources.Theme theme = this.getTheme();
                        TypedArray a = theme.obtainStyledAttributes(attrs);
                        float shadowHeight = a.getDimension(0, 0);
                        a.recycle();
                        params.height = (int) shadowHeight;

                        // ActivityRunnable kind 1 calls dispatchUpdateActionBarTitle. On the UI
                        // thread, runOnUiThread runs it at once, so the title reflects the start
                        // item.
                        ActivityRunnable runnable = new ActivityRunnable(this, 1);
                        this.runOnUiThread(runnable);

                        this.mBinding.toolbar.setNavigationIcon(R.drawable.ic_back);
                        SlidePhotoClickListener listener = new SlidePhotoClickListener(1, this);
                        this.mBinding.toolbar.setNavigationOnClickListener(listener);

                        SlidePhotoViewModel viewModel1 = this.getViewModel();
                        ArrayList<MediaItem> items = viewModel1.mediaItemArrayList;
                        SlidePhotoAdapter adapter = new SlidePhotoAdapter(items);
                        this.mBinding.viewPager.setAdapter(adapter);
                        this.mBinding.viewPager.setOffscreenPageLimit(3);
                        // The jump is not animated, and the page callback is registered only
                        // afterwards. If the callback later sees this page, currentIndex already
                        // equals it, so casting the first item depends on the showMedia call at
                        // the end of this method.
                        this.mBinding.viewPager.setCurrentItem(this.getViewModel().currentIndex, false);

                        this.mBinding.viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));

                        this.mBinding.buttonPlay.setOnClickListener(new SlidePhotoClickListener(2, this));
                        this.mBinding.buttonNext.setOnClickListener(new SlidePhotoClickListener(3, this));
                        this.mBinding.buttonPrevious.setOnClickListener(new SlidePhotoClickListener(4, this));
                        // The listener returns false, so every touch on the timer bar passes on to
                        // the view's own handling.
                        this.mBinding.timerBar.setOnTouchListener((v, event) -> false);

                        Log.e("TAG", "onCreate: intData " + startPosition);

                        // Both observers are tied to this activity's lifecycle, so LiveData stops
                        // delivering to them once it is destroyed.
                        this.getViewModel().IsFinished.observe(this, new SlidePhotoObserver<>(0, this));
                        this.getViewModel().isSlideEnded.observe(this, new SlidePhotoObserver<>(1, this));

                        SlidePhotoViewModel finalViewModel = this.getViewModel();
                        MediaItem item = finalViewModel.getMediaItem();
                        if (item != null) {
                            // Uses the single static connection. Each cast goes through this
                            // shared instance, not through state held by the activity.
                            chromeCastConnection conn = chromeCastConnection.mChromeCastConnection;
                            conn.showMedia(item, this);
                        }
                        return;
                    }
                }
            }
        }
        throw null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu_param) {
        MenuInflater inflater = this.getMenuInflater();
        int menuRes = R.menu.view_pager;
        inflater.inflate(menuRes, menu_param);
        return true;
    }

    /**
     * Home and close both end in super.onBackPressed. Close first runs the completion callback,
     * stops the local HTTP server, closes the launch session, and clears the static server,
     * session and media-control fields, so later code sees no active cast. Other items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int homeId = android.R.id.home;
        int itemId = menuItem.getItemId();
        if (itemId == homeId) {
        } else if (itemId == R.id.menu_close) {
            Log.e("TAG", "onOptionsItemSelected: ---======== ");
            Function0<Unit> cb = chromeCastConnection.completionCallback;
            if (cb != null) {
                cb.invoke();
            }
            NanoHTTPD httpd = chromeCastConnection.nanoHttpServer;
            if (httpd != null) {
                // The field is nulled after stop so a second close skips stop and nothing reuses
                // the stopped server.
                httpd.stop();
                chromeCastConnection.nanoHttpServer = null;
            }
            LaunchSession session = chromeCastConnection.mLaunchSession;
            if (session != null) {
                session.close(null);
            }
            chromeCastConnection.mLaunchSession = null;
            chromeCastConnection.mMediaControl = null;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
        super.onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.getSupportActionBar();
    }

    /**
     * Watches pager selection changes and keeps the view model's index, the cast item, the title
     * and the buttons in step with the page on screen.
     */
    static final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final SlidePhotoActivity activity;

        public PageChangeCallback(SlidePhotoActivity activity) {
            super();
            this.activity = activity;
        }

        // Entry points used by SlidePhotoRunnable
        public static void dispatchRefreshButtonStates(PageChangeCallback callback) {
            callback.refreshButtonStates();
        }

        public static void dispatchRefreshTitle(PageChangeCallback callback) {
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
         * Next is enabled from hasNext, and Previous only when the index is above 0. For example,
         * on index 0 Previous is disabled.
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

        /**
         * Reselecting the current index does nothing. Otherwise currentIndex is updated before
         * getMediaItem and the refresh runnables read the view model.
         */
        @Override
        public void onPageSelected(int newIndex) {
            SlidePhotoActivity activity = this.activity;
            super.onPageSelected(newIndex);
            try {
                SlidePhotoViewModel viewModel = activity.getViewModel();
                boolean shouldUpdate = viewModel.currentIndex != newIndex;
                if (shouldUpdate) {
                    viewModel.currentIndex = newIndex;
                    MediaItem mediaItem = viewModel.getMediaItem();
                    if (mediaItem != null) {
                        // A failure to cast is only logged, so the refreshes and the progress
                        // restart below still run for the new page.
                        try {
                            chromeCastConnection conn = chromeCastConnection.mChromeCastConnection;
                            conn.showMedia(mediaItem, activity);
                        } catch (Exception castEx) {
                            Log.w("SlidePhotoActivity", "showMedia failed", castEx);
                        }
                    }

                    SlidePhotoRunnable runnable = new SlidePhotoRunnable(this, 0);
                    activity.runOnUiThread(runnable);
                    SlidePhotoRunnable runnable2 = new SlidePhotoRunnable(this, 1);
                    activity.runOnUiThread(runnable2);

                    // Runs after the index change so the progress restarts for the newly selected
                    // item.
                    viewModel.restartProgress();
                }
            } catch (Exception ex) {
            }
        }
    }
}
