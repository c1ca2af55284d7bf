/*
 * Keeps the slide-photo screen's play button and timer bar in step with three LiveData fields of a
 * SlidePhotoViewModel. Setting the view model, or a LiveData change reported through
 * onFieldChange, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose mask they touch. Observers are re-registered
 * by slot on each pass, so a new view model's LiveData replaces the old one's.
 */
package com.example.castingfull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.BR;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.SlidePhotoViewModel;

/**
 * The play button shows the icon resource held in mPlayPauseStatus, and the timer bar follows
 * mDurationTime (max) and mProgressTime (progress). Slot 0 is the root, 1 the play button, 2 the
 * timer bar; the others are found by id.
 */
public class ActivitySlidePhotoBindingImpl extends ActivitySlidePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 3 to 11 for views that carry no binding expression;
        // mapBindings puts each view it finds at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.top_shadow, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.layout_buttons, 8);
        sViewsWithIds.put(R.id.button_previous, 9);
        sViewsWithIds.put(R.id.button_next, 10);
        sViewsWithIds.put(R.id.layout_ads, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySlidePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot index, 11; mapBindings fills the array that the
        // private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySlidePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so each index here must
        // match the slot given in sViewsWithIds; for example, the toolbar is slot 6.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.SeekBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.buttonPlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timerBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first rebind fills all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10 alone, replacing any pending bits; every update mask includes 0x10, so
                // all three views are set on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but BR.viewModel, telling the caller the variable is not in
        // this layout; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SlidePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SlidePhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three update masks, so a new view model re-reads and re-observes all
            // three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 mPlayPauseStatus, 1 mDurationTime,
        // 2 mProgressTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId, 0x1L);
            case 1 :
                return onChangeViewModel(fieldId, 0x2L);
            case 2 :
                return onChangeViewModel(fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeViewModel(int fieldId, long flag) {
        // Only a BR._all notice marks the field dirty and reports a change; other field ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SlidePhotoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMPlayPauseStatus = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelMDurationTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelMProgressTime = null;
        int viewModelMPlayPauseStatusGetValue = 0;
        long viewModelMDurationTimeGetValue = 0;
        long viewModelMProgressTimeGetValue = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers play status, view model and invalidateAll; for example, a change with
            // only 0x1 set runs this read and neither of the two below.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelMPlayPauseStatus = viewModel.mPlayPauseStatus;
                }
                // Points slot 0 at the current LiveData, or at null when there is no view model,
                // dropping the observer on any earlier one.
                updateLiveDataRegistration(0, viewModelMPlayPauseStatus);
                // safeUnbox turns a null value into 0.
                viewModelMPlayPauseStatusGetValue = safeUnbox(viewModelMPlayPauseStatus != null ? viewModelMPlayPauseStatus.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelMDurationTime = viewModel.mDurationTime;
                }
                updateLiveDataRegistration(1, viewModelMDurationTime);
                viewModelMDurationTimeGetValue = safeUnbox(viewModelMDurationTime != null ? viewModelMDurationTime.getValue() : null);
            }
            // 0x1e also holds the duration bit 0x2, so a duration change re-reads the progress
            // too; a change with only 0x2 set runs both this branch and the one above.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    viewModelMProgressTime = viewModel.mProgressTime;
                }
                updateLiveDataRegistration(2, viewModelMProgressTime);
                viewModelMProgressTimeGetValue = safeUnbox(viewModelMProgressTime != null ? viewModelMProgressTime.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.buttonPlay.setImageResource(viewModelMPlayPauseStatusGetValue);
        }
        // The max is set before the progress, since SeekBar clamps progress to its max.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.timerBar.setMax((int) viewModelMDurationTimeGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.timerBar, (int) viewModelMProgressTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPlayPauseStatus
        flag 1 (0x2L): viewModel.mDurationTime
        flag 2 (0x4L): viewModel.mProgressTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
