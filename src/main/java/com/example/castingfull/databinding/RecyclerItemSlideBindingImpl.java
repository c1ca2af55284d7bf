/*
 * Concrete slide-row binding that sets the view model's mMediaPath on an ImageView as an image
 * URI. The view model setter and the mMediaPath LiveData callback mark bits in mDirtyFlags and
 * request a rebind. executeBindings() then snapshots the bits, re-registers the LiveData as
 * observed field 0, and sets the image. Its bit layout differs from the media and device rows: 0x1
 * is mMediaPath, 0x4 the view model and 0x8 a full invalidate.
 */
package com.example.castingfull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.example.castingfull.BR;

public class RecyclerItemSlideBindingImpl extends RecyclerItemSlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no lookups by id, both views come from the layout's binding tags into slots 0 and
        // 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public RecyclerItemSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the FrameLayout root at 0 and the ImageView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here invalidateAll is bit 0x8, not 0x10 as in the other rows. The 0xd masks in
                // executeBindings() include it.
                mDirtyFlags = 0x8L;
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
        // Only BR.OnClickListener and BR.viewModel are accepted; any other id returns false.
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
        // This only stores the listener. No dirty bit is set, nothing is notified, and executeBindings() applies
        // no listener, so calling it changes no view.
        this.onClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.example.castingfull.chromecast.ui.vms.AllMediaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd (0x8 | 0x4 | 0x1), so a new view model re-registers
            // mMediaPath and resets the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMediaPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMMediaPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMMediaPath, int fieldId) {
        // Only BR._all, the id a LiveData change is reported with, marks the row dirty. Returning
        // true triggers the library's rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // 0x1 is also inside 0xd, so a new path value alone repeats the read and the
                // setImageUri call.
                mDirtyFlags |= 0x1L;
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
        java.lang.String viewModelMMediaPathGetValue = null;
        com.example.castingfull.chromecast.ui.vms.AllMediaViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMMediaPath = null;

        if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel.mMediaPath
                viewModelMMediaPath = (viewModel != null) ? viewModel.mMediaPath : null;
                // A null view model gives a null LiveData, which unregisters field 0. Otherwise
                // observing switches to the current view model's mMediaPath.
                updateLiveDataRegistration(0, viewModelMMediaPath);

                // read viewModel.mMediaPath.getValue()
                viewModelMMediaPathGetValue = (viewModelMMediaPath != null) ? viewModelMMediaPath.getValue() : null;
        }
        // Both blocks use the same 0xd mask, so the read and the write always happen together.
        // setImageUri parses the string as a Uri, and a null path clears the image.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.mboundView1, viewModelMMediaPathGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mMediaPath
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
