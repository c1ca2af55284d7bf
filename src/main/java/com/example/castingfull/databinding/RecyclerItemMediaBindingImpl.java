/*
 * Concrete media-row binding. It passes the view model's media path to MediaItem.loadImage for the
 * first ImageView, switches the second ImageView between VISIBLE and GONE, and sets a click
 * listener on the root ConstraintLayout. Setters and the two LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings() snapshots and clears those bits, rereads
 * mIsMediaType and mMediaPath, re-registers them as observed fields 0 and 1, and writes only the
 * views whose masks match. 0x1 and 0x2 are the LiveData fields, 0x4 the listener, 0x8 the view
 * model and 0x10 a full invalidate.
 */
package com.example.castingfull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.example.castingfull.BR;

public class RecyclerItemMediaBindingImpl extends RecyclerItemMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs a lookup by id, so all three views come from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RecyclerItemMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views: the root ConstraintLayout at index 0 and the two
        // ImageViews at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerItemMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root view under the dataBinding id so the library can look
        // it up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 by itself reaches every mask in executeBindings(): 0x1b, 0x19, 0x1a and 0x14.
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
        boolean variableSet = true;
        // The id checked is BR.OnClickListener, capitalised as it stands. Any id other than it or
        // BR.viewModel returns false and changes nothing.
        if (BR.OnClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.example.castingfull.chromecast.ui.vms.AllMediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 reaches only the 0x14 mask, so a new listener is set on mboundView0 without
            // rereading the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.OnClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.castingfull.chromecast.ui.vms.AllMediaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 lies in 0x1b, 0x19 and 0x1a. A new view model therefore reloads the image and
            // recomputes the visibility, but leaves the listener alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is mIsMediaType and field 1 is mMediaPath, matching the updateLiveDataRegistration(0, ...) and
                // updateLiveDataRegistration(1, ...) calls in executeBindings().
                return onChangeViewModelMIsMediaType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMMediaPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsMediaType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMIsMediaType, int fieldId) {
        // Changes from an observed LiveData arrive with fieldId BR._all. Returning true asks the
        // library to rebind, and any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: mIsMediaType changes and 0x1 is set. That bit passes 0x19 only, so
                // mboundView2's visibility is recomputed and the image is not reloaded.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMediaPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMediaPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x2 passes 0x1a only, so a new media path reloads mboundView1 without touching
                // the visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMediaPath = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMIsMediaType = null;
        int viewModelMIsMediaTypeViewGONEViewVISIBLE = 0;
        com.example.castingfull.chromecast.ui.vms.AllMediaViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelMIsMediaTypeGetValue = null;
        java.lang.String viewModelMMediaPathGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMIsMediaTypeGetValue = false;

        // 0x1b = 0x19 | 0x1a, so both LiveData reads are skipped when only the listener bit 0x4 is
        // set.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.mIsMediaType
                viewModelMIsMediaType = (viewModel != null) ? viewModel.mIsMediaType : null;
                // Passing null, when there is no view model, unregisters field 0. A non-null
                // LiveData replaces whatever field 0 observed before.
                updateLiveDataRegistration(0, viewModelMIsMediaType);
                // read viewModel.mIsMediaType.getValue()
                viewModelMIsMediaTypeGetValue = (viewModelMIsMediaType != null) ? viewModelMIsMediaType.getValue() : null;
                // unbox the value, null counts as false
                androidxDatabindingViewDataBindingSafeUnboxViewModelMIsMediaTypeGetValue = ViewDataBinding.safeUnbox(viewModelMIsMediaTypeGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMIsMediaTypeGetValue) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read mIsMediaType ? View.VISIBLE : View.GONE
                viewModelMIsMediaTypeViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelMIsMediaTypeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.mMediaPath
                viewModelMMediaPath = (viewModel != null) ? viewModel.mMediaPath : null;
                // A null view model unregisters field 1 here, and the path passed on below stays
                // null.
                updateLiveDataRegistration(1, viewModelMMediaPath);
                // read viewModel.mMediaPath.getValue()
                viewModelMMediaPathGetValue = (viewModelMMediaPath != null) ? viewModelMMediaPath.getValue() : null;
            }
        }
        // Runs on 0x4 or 0x10. A null listener clears click handling on the root layout.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The path can be null when the view model, its LiveData or the value is missing, and
            // it is passed on to loadImage as is.
            com.example.castingfull.chromecast.model.MediaItem.loadImage(this.mboundView1, viewModelMMediaPathGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: mIsMediaType holding true gives VISIBLE. False, an unset value, a null
            // LiveData or a null view model all unbox to false and give GONE.
            this.mboundView2.setVisibility(viewModelMIsMediaTypeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mIsMediaType
        flag 1 (0x2L): viewModel.mMediaPath
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): mIsMediaType ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): mIsMediaType ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
