/*
 * Keeps a progress bar and a permission text in step with two LiveData<Boolean> fields of the
 * bound model: the bar shows while isLoading is true, and the text shows only while
 * IsAllFolderEmpty is true. Setters and LiveData callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock, re-reads
 * just the flagged fields, re-registers their observers and calls setVisibility. Bit 0 stands for
 * IsAllFolderEmpty, bit 1 for isLoading, bit 2 for the model itself and bit 3 for a full
 * invalidation.
 */
package com.example.castingfull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.BR;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.AllFolderViewModel;
import com.example.castingfull.chromecast.ui.vms.BasePermissionViewModel;

public class FragmentAllAlbumBindingImpl extends FragmentAllAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the recycler view is located by id, into slot 3 of the four-slot array; slots 0 to
        // 2 hold the root, the permission text and the progress bar.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentAllAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAllAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.permissionText.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This replaces the all-ones start value of mDirtyFlags with 0x8, so the first pass
        // updates both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 falls inside both masks used in executeBindings: 0x8 & 0xd and 0x8 & 0xe
                // are both 0x8, so every view is recomputed.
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for IsAllFolderEmpty and
        // 1 for isLoading; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAllFolderEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAllFolderEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAllFolderEmpty, int fieldId) {
        // Only a change reported as BR._all marks the field dirty, and returning true lets
        // ViewDataBinding schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. The cast throws ClassCastException for an object that is
        // not an AllFolderViewModel, while null passes and clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((AllFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllFolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 matches both masks, so a new model, or null, refreshes both views and moves
            // both observers to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasePermissionViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAllFolderEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsAllFolderEmptyNot = false;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsAllFolderEmptyViewGoneViewVisible = 0;
        int viewModelIsLoadingViewVisibleViewGone = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers bits 0, 2 and 3, so the text is recomputed when IsAllFolderEmpty
            // changes, when the model changes or on a full invalidation.
            if((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.IsAllFolderEmpty
                        viewModelIsAllFolderEmpty = viewModel.IsAllFolderEmpty;
                    }
                    // With no model, null is passed and slot 0 drops its observer. A null model or
                    // null value unboxes to false, which leaves the text GONE; only true makes it
                    // VISIBLE.
                    updateLiveDataRegistration(0, viewModelIsAllFolderEmpty);

                    // read !(viewModel.IsAllFolderEmpty.getValue().booleanValue())
                    viewModelIsAllFolderEmptyNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllFolderEmpty != null ? viewModelIsAllFolderEmpty.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsAllFolderEmptyNot) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read (!(viewModel.IsAllFolderEmpty.getValue().booleanValue())) ? View.GONE : View.VISIBLE
                    viewModelIsAllFolderEmptyViewGoneViewVisible = viewModelIsAllFolderEmptyNot ? android.view.View.GONE : android.view.View.VISIBLE;
            }

            // Mask 0xe covers bits 1, 2 and 3. For example, a change to isLoading alone sets 0x2,
            // which matches 0xe but not 0xd, so only the progress bar is touched.
            if((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Slot 1 follows isLoading the same way; a null model or null value counts as
                    // false and hides the progress bar.
                    updateLiveDataRegistration(1, viewModelIsLoading);

                    // read viewModel.isLoading.getValue().booleanValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read (viewModel.isLoading.getValue().booleanValue()) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVisibleViewGone = viewModelIsLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each view is updated only when its own mask matches, so the other view keeps its
            // current visibility.
            this.mboundView2.setVisibility(viewModelIsLoadingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.permissionText.setVisibility(viewModelIsAllFolderEmptyViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.IsAllFolderEmpty
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): (!(viewModel.IsAllFolderEmpty.getValue().booleanValue())) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (!(viewModel.IsAllFolderEmpty.getValue().booleanValue())) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): (viewModel.isLoading.getValue().booleanValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): (viewModel.isLoading.getValue().booleanValue()) ? View.VISIBLE : View.GONE
     flag mapping end*/
}
