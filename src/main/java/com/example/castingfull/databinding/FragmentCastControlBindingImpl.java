/*
 * Writes the five LiveData values of a CastControlViewModel into the cast control views:
 * thumbnail, volume, position, play state and duration. setViewModel and the LiveData observers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock. For each section whose bit is set, it re-reads and re-registers the
 * LiveData, derives display values, and writes only the affected views. Bits: 0x1 thumbnail, 0x2
 * volume, 0x4 position, 0x8 play state, 0x10 duration, 0x20 view model, 0x40 invalidateAll. Higher
 * bits exist only in the local copy during executeBindings.
 */
package com.example.castingfull.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.connectsdk.service.capability.MediaControl;
import com.example.castingfull.BR;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.StringFormatUtils;
import com.example.castingfull.chromecast.ui.vms.CastControlViewModel;

public class FragmentCastControlBindingImpl extends FragmentCastControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no expression take slots 8 to 14. Slots 1 to 7 hold the views
        // with expressions, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPlayer, 8);
        sViewsWithIds.put(R.id.loutTime, 9);
        sViewsWithIds.put(R.id.const_play, 10);
        sViewsWithIds.put(R.id.button_replay, 11);
        sViewsWithIds.put(R.id.button_forward, 12);
        sViewsWithIds.put(R.id.layout_volume, 13);
        sViewsWithIds.put(R.id.flAdParent, 14);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 7 progress bar. The base class does not expose it, so it is kept here, and only the
     * play state changes its visibility.
     */
    @NonNull
    private final ProgressBar mboundView7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCastControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slot 0 through slot 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentCastControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[12]
                , (ImageView) bindings[5]
                , (ImageView) bindings[11]
                , (CardView) bindings[8]
                , (LinearLayout) bindings[10]
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[9]
                , (SeekBar) bindings[3]
                , (SeekBar) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the binding tags on the views with expressions, slots 1 to 7.
        this.buttonPlay.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.seekbarTime.setTag(null);
        this.seekbarVolume.setTag(null);
        this.textviewDuration.setTag(null);
        this.textviewTime.setTag(null);
        // Lets a lookup on the root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a full first pass before any model is set. With a null model every section runs
        // on its defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough because every section mask includes it, so the next pass
            // re-reads all five values.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CastControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CastControlViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every section mask, so a new model, or null, makes the next pass re-read
            // and re-register all five LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the slot given to updateLiveDataRegistration for that LiveData, and
        // its handler sets that LiveData's single bit. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelThumbnailPath((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelVolume((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelCurrentPosition((MutableLiveData<Long>) object, fieldId);
            case 3:
                return onChangeViewModelPlayStateStatusMutableLiveData((MutableLiveData<MediaControl.PlayStateStatus>) object, fieldId);
            case 4:
                return onChangeViewModelDuration((MutableLiveData<Long>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelThumbnailPath(MutableLiveData<String> ViewModelThumbnailPath, int fieldId) {
        // A LiveData change arrives as BR._all. Only that id sets bit 0x1, and returning true
        // tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVolume(MutableLiveData<Integer> ViewModelVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentPosition(MutableLiveData<Long> ViewModelCurrentPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlayStateStatusMutableLiveData(MutableLiveData<MediaControl.PlayStateStatus> ViewModelPlayStateStatusMutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDuration(MutableLiveData<Long> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change arriving during this pass
            // sets fresh bits and requests another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CastControlViewModel viewModel = this.viewModel;
        // These are the defaults when the model or a value is null: null text and 0 for numbers.
        String viewModelThumbnailPathGetValue = null;
        int viewModelVolumeGetValue = 0;
        int viewModelCurrentPositionGetValue = 0;
        String viewModelCurrentPositionText = null;
        int viewModelPlayStateOrdinal = 0;
        boolean viewModelPlayStatePaused = false;
        int viewModelPlayStateProgressBarVisibility = 0;
        int viewModelDurationGetValue = 0;
        String viewModelDurationText = null;
        MutableLiveData<String> viewModelThumbnailPath = null;
        MutableLiveData<Integer> viewModelVolume = null;
        MutableLiveData<Long> viewModelCurrentPosition = null;
        MutableLiveData<MediaControl.PlayStateStatus> viewModelPlayStateStatusMutableLiveData = null;
        MutableLiveData<Long> viewModelDuration = null;

        // 0x7f covers all seven source bits. If none is set, no value is computed.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is thumbnail 0x1, view model 0x20 and invalidate 0x40. Each later mask pairs
            // 0x60 with its own bit in the same way.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thumbnailPath
                    viewModelThumbnailPath = viewModel.thumbnailPath;
                }
                // Runs on every pass through this section, so slot 0 always tracks the current
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelThumbnailPath);

                if (viewModelThumbnailPath != null) {
                    // read viewModel.thumbnailPath.getValue()
                    viewModelThumbnailPathGetValue = viewModelThumbnailPath.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.volume
                    viewModelVolume = viewModel.volume;
                }
                updateLiveDataRegistration(1, viewModelVolume);

                Integer viewModelVolumeValue = null;
                if (viewModelVolume != null) {
                    // read viewModel.volume.getValue()
                    viewModelVolumeValue = viewModelVolume.getValue();
                }
                // A null Integer leaves volume at 0 instead of unboxing null.
                if (viewModelVolumeValue != null) {
                    viewModelVolumeGetValue = viewModelVolumeValue;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.currentPosition;
                }
                updateLiveDataRegistration(2, viewModelCurrentPosition);

                Long viewModelCurrentPositionValue = null;
                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.getValue()
                    viewModelCurrentPositionValue = viewModelCurrentPosition.getValue();
                }
                // A null position becomes 0L for the text. For example, a value of 75 is passed to
                // convertSecondsToHMmSs as 75L.
                long viewModelCurrentPositionSeconds = viewModelCurrentPositionValue == null ? 0L : viewModelCurrentPositionValue.longValue();
                if (viewModelCurrentPositionValue != null) {
                    // SeekBar progress is an int, so intValue narrows the Long. Values past
                    // Integer.MAX_VALUE wrap.
                    viewModelCurrentPositionGetValue = viewModelCurrentPositionValue.intValue();
                }
                viewModelCurrentPositionText = StringFormatUtils.convertSecondsToHMmSs(viewModelCurrentPositionSeconds);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playStateStatusMutableLiveData
                    viewModelPlayStateStatusMutableLiveData = viewModel.playStateStatusMutableLiveData;
                }
                updateLiveDataRegistration(3, viewModelPlayStateStatusMutableLiveData);

                MediaControl.PlayStateStatus viewModelPlayStateStatusMutableLiveDataGetValue = null;
                if (viewModelPlayStateStatusMutableLiveData != null) {
                    // read viewModel.playStateStatusMutableLiveData.getValue()
                    viewModelPlayStateStatusMutableLiveDataGetValue = viewModelPlayStateStatusMutableLiveData.getValue();
                }
                if (viewModelPlayStateStatusMutableLiveDataGetValue != null) {
                    // A null state keeps ordinal 0. That matches none of 3, 4 or 5, so the
                    // progress bar is hidden and the pause icon shows.
                    viewModelPlayStateOrdinal = viewModelPlayStateStatusMutableLiveDataGetValue.ordinal();
                }
                // the progress bar is only shown for play state ordinal 4
                boolean viewModelPlayStateShowProgress = viewModelPlayStateOrdinal == 4;
                viewModelPlayStatePaused = viewModelPlayStateOrdinal == 3;

                // 0x800 records the not-paused branch and is read again when the icon is chosen.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelPlayStateShowProgress) {
                                dirtyFlags |= 0x100L;
                    }
                    else {
                                dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelPlayStatePaused) {
                                dirtyFlags |= 0x1000L;
                    }
                    else {
                                dirtyFlags |= 0x800L;
                    }
                }
                // GONE rather than INVISIBLE, so a hidden progress bar takes no layout space.
                viewModelPlayStateProgressBarVisibility = viewModelPlayStateShowProgress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.duration;
                }
                updateLiveDataRegistration(4, viewModelDuration);

                Long viewModelDurationValue = null;
                if (viewModelDuration != null) {
                    // read viewModel.duration.getValue()
                    viewModelDurationValue = viewModelDuration.getValue();
                }
                // A null duration gives a seek bar max of 0 and text built from 0L. Like position,
                // the value is narrowed to int for the seek bar.
                viewModelDurationGetValue = viewModelDurationValue != null ? viewModelDurationValue.intValue() : 0;
                viewModelDurationText = StringFormatUtils.convertSecondsToHMmSs(viewModelDurationValue == null ? 0L : viewModelDurationValue.longValue());
            }
        }

        // play icon for play state ordinals 3 and 5, pause icon otherwise
        boolean viewModelPlayStateShowPlay = (dirtyFlags & 0x800L) != 0 && viewModelPlayStateOrdinal == 5;
        // Ordinal 5: not paused, so 0x800 is set, showPlay starts true, and ic_cast_play shows.
        // Ordinal 3: 0x800 is unset, so showPlay starts false, then the paused check turns it
        // true. Ordinal 4: neither holds, so ic_cast_pause shows with the progress bar visible.
        Drawable viewModelPlayStateIconDrawable = null;
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModelPlayStatePaused) {
                viewModelPlayStateShowPlay = true;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= viewModelPlayStateShowPlay ? 0x400L : 0x200L;
            }
            // The drawable is resolved with buttonPlay's context, so it follows that view's theme.
            viewModelPlayStateIconDrawable = AppCompatResources.getDrawable(buttonPlay.getContext(),
                    viewModelPlayStateShowPlay ? R.drawable.ic_cast_play : R.drawable.ic_cast_pause);
        }

        // Views are written only for sections computed in this pass. Views whose bits were clear
        // keep their last values instead of getting the defaults above.
        if ((dirtyFlags & 0x68L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.buttonPlay, viewModelPlayStateIconDrawable);
            this.mboundView7.setVisibility(viewModelPlayStateProgressBarVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // loadImage receives null when there is no model or no thumbnail value.
            com.example.castingfull.chromecast.model.MediaItem.loadImage(this.imageView, viewModelThumbnailPathGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Max is set before the progress below, so when both change in one pass the position
            // is clamped against the new duration.
            this.seekbarTime.setMax(viewModelDurationGetValue);
            TextViewBindingAdapter.setText(this.textviewDuration, viewModelDurationText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekbarTime, viewModelCurrentPositionGetValue);
            TextViewBindingAdapter.setText(this.textviewTime, viewModelCurrentPositionText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Volume is written only when the volume, model or invalidate bit was set.
            SeekBarBindingAdapter.setProgress(this.seekbarVolume, viewModelVolumeGetValue);
        }
    }
}
