/*
 * Implements the album row binding by recording what changed in a bit mask and pushing only the
 * affected values into the views when executeBindings runs. Setting the listener or view model, or
 * a change in one of the view model's three LiveData fields (name, cover path, count), ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the mask under the lock
 * and refreshes each view whose inputs are dirty. Reading each LiveData also re-registers it in
 * slots 0 to 2, which is how its later changes come back in through onFieldChange.
 */
package com.example.castingfull.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.MutableLiveData;

import com.example.castingfull.BR;
import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.ui.vms.AllAlbumViewModel;

public class RecyclerItemAlbumBindingImpl extends RecyclerItemAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings: 0x1 name, 0x2 cover path, 0x4 count, 0x8 click listener, 0x10 view model, 0x20
     * full invalidation. Every read and write of the mask happens inside synchronized(this).
     */
    private long mDirtyFlags;

    /**
     * The row's root ConstraintLayout, which receives the click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public RecyclerItemAlbumBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings fills a 4-slot array: index 0 the root, 1 the image, 2 the name text and 3
        // the count text, in the order the private constructor reads them.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR._all notification, which is what a LiveData change reports, sets the count bit.
     * Any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelMMediaCount(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMMediaCoverImagePath(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMMediaName(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x20. Every mask tested in executeBindings includes that bit, so the next
            // pass refreshes all views.
            this.mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives while views are
            // being updated sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        AllAlbumViewModel allAlbumViewModel = this.viewModel;
        // 40 is 0x8 | 0x20, so the listener is reapplied when it was set or after invalidateAll.
        long clickListenerDirty = dirtyFlags & 40;
        String name = null;
        String coverImagePath = null;
        String countText = null;
        // 55 is 0x37, the union of the three masks below; if none of the LiveData, view-model or
        // invalidation bits are set, no LiveData is read or re-registered.
        if ((dirtyFlags & 55) != 0) {
            // 49 is 0x31: the name bit, the view-model bit or full invalidation. For example,
            // after setViewModel alone the mask is 0x10, and 0x10 & 49 is nonzero, so the name is
            // read again from the new view model.
            if ((dirtyFlags & 49) != 0) {
                MutableLiveData<String> mutableLiveData = allAlbumViewModel != null ? allAlbumViewModel.mMediaName : null;
                // Registering in slot 0 replaces any earlier LiveData there, so switching view
                // models stops updates from the old one. With a null view model the slot is
                // cleared and name stays null.
                updateLiveDataRegistration(0, mutableLiveData);
                if (mutableLiveData != null) {
                    name = mutableLiveData.getValue();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                MutableLiveData<String> mutableLiveData2 = allAlbumViewModel != null ? allAlbumViewModel.mMediaCoverImagePath : null;
                updateLiveDataRegistration(1, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    coverImagePath = mutableLiveData2.getValue();
                }
            }
            if ((dirtyFlags & 52) != 0) {
                MutableLiveData<Integer> mutableLiveData3 = allAlbumViewModel != null ? allAlbumViewModel.mMediaCount : null;
                updateLiveDataRegistration(2, mutableLiveData3);
                // A null view model, LiveData or value leaves countText null, so the count text is
                // cleared rather than showing a stale number.
                Integer value = mutableLiveData3 != null ? mutableLiveData3.getValue() : null;
                if (value != null) {
                    countText = value.toString();
                }
            }
        }
        // Runs when any 0x32 bit is set. coverImagePath may be null here and is passed to
        // MediaItem.loadImage unchanged.
        if ((dirtyFlags & 50) != 0) {
            MediaItem.loadImage(this.imageView, coverImagePath);
        }
        if (clickListenerDirty != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.textviewCount, countText);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.textviewName, name);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 name, 1 cover path, 2
        // count. Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelMMediaCount((MutableLiveData) object, fieldId);
            }
            return onChangeViewModelMMediaCoverImagePath((MutableLiveData) object, fieldId);
        }
        return onChangeViewModelMMediaName((MutableLiveData) object, fieldId);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Notifies this binding's property observers first, then requestRebind schedules
        // executeBindings to apply the listener.
        notifyPropertyChanged(BR.OnClickListener);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Lets generic code set variables by BR id. It returns false for ids this layout does not
        // declare, so the caller can tell the value was not applied.
        if (BR.OnClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((AllAlbumViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable AllAlbumViewModel allAlbumViewModel) {
        this.viewModel = allAlbumViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    private RecyclerItemAlbumBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // All bits start set so the binding begins fully dirty; invalidateAll below narrows this
        // to 0x20, which still matches every mask.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.textviewCount.setTag(null);
        this.textviewName.setTag(null);
        // Stores this binding on the root view under the dataBinding tag id, so the binding can
        // later be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
