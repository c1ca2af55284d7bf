/*
 * Drives the visibility of views on the album list screen from a SongAlbumViewModel. Setting the
 * view model, or a change in its mAlbumList LiveData, sets a dirty bit and schedules a rebind;
 * executeBindings then reads the list size and shows or hides the permission text and progress
 * bar. Dirty bits are kept in mDirtyFlags under the object lock and are taken and cleared at the
 * start of each bind. LiveData slot 0 is registered again on every bind, so the observer follows
 * whichever list the current view model holds.
 */
package com.example.castingfull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.BR;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.SongAlbumViewModel;

public class FragmentSongAlbumsBindingImpl extends FragmentSongAlbumsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only recycler_view needs the id map; mapBindings fills the other slots without it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentSongAlbumsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: 0 root, 1 permission text, 2 progress bar, 3
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSongAlbumsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.TextView) bindings[1])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[3])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the plain tags of the bound views to null once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.permissionText.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It alone is enough to pass the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((SongAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SongAlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed; it falls inside the 0x7 mask, so the
            // next bind recomputes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 matches the updateLiveDataRegistration slot used in executeBindings.
                return onChangeViewModelMAlbumList((androidx.lifecycle.MutableLiveData<java.util.List<com.example.castingfull.chromecast.model.Album>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAlbumList(androidx.lifecycle.MutableLiveData<java.util.List<com.example.castingfull.chromecast.model.Album>> ViewModelMAlbumList, int fieldId) {
        // Only a whole-value change (BR._all) marks the list dirty; returning true makes the
        // library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Taking and clearing the flags together under the lock means a change that arrives
            // while views are being updated sets fresh bits and gets its own rebind instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.example.castingfull.chromecast.model.Album>> viewModelMAlbumList = null;
        java.util.List<com.example.castingfull.chromecast.model.Album> viewModelMAlbumListGetValue = null;
        int viewModelMAlbumListSize = 0;
        com.example.castingfull.chromecast.ui.vms.SongAlbumViewModel viewModel = mViewModel;
        boolean viewModelMAlbumListSize0 = false;
        boolean viewModelMAlbumListSizeNotNegative = false;
        int viewModelMAlbumListSize0ViewVISIBLEViewGONE = 0;
        int viewModelMAlbumListSizeNotNegativeViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mAlbumList
                    viewModelMAlbumList = viewModel.mAlbumList;
                }
                // Runs even when the LiveData is null, so the old observer is dropped when the
                // view model or its list is replaced, and the new LiveData is observed in slot 0.
                updateLiveDataRegistration(0, viewModelMAlbumList);


                if (viewModelMAlbumList != null) {
                    // read viewModel.mAlbumList.getValue()
                    viewModelMAlbumListGetValue = viewModelMAlbumList.getValue();
                }

                // A null view model, a null LiveData or a null list all leave the size at 0.
                if (viewModelMAlbumListGetValue != null) {
                    // read viewModel.mAlbumList.getValue().size()
                    viewModelMAlbumListSize = viewModelMAlbumListGetValue.size();
                }


                // read viewModel.mAlbumList.getValue().size() == 0
                viewModelMAlbumListSize0 = (viewModelMAlbumListSize) == (0);
                // read !(viewModel.mAlbumList.getValue().size() < 0)
                viewModelMAlbumListSizeNotNegative = !((viewModelMAlbumListSize) < (0));
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMAlbumListSize0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMAlbumListSizeNotNegative) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // the permission text shows only for an empty list
            viewModelMAlbumListSize0ViewVISIBLEViewGONE = ((viewModelMAlbumListSize0) ? (View.VISIBLE) : (View.GONE));
            // the progress bar hides unless the size is negative
            viewModelMAlbumListSizeNotNegativeViewGONEViewVISIBLE = ((viewModelMAlbumListSizeNotNegative) ? (View.GONE) : (View.VISIBLE));
        }
        // Worked example: with a null list the size is 0, so the permission text becomes VISIBLE
        // and the progress bar GONE; with 5 albums the permission text is GONE, and because the
        // size is not negative the progress bar is GONE too.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewModelMAlbumListSizeNotNegativeViewGONEViewVISIBLE);
            this.permissionText.setVisibility(viewModelMAlbumListSize0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.mAlbumList
        0x2L: viewModel
        0x4L: invalidate all
    flag mapping end*/
}
