/*
 * Concrete device-row binding. It turns changes to the onClick listener, the view model, or the
 * view model's two string LiveData fields into bits in mDirtyFlags, and executeBindings() later
 * reads those bits to decide which views to refresh. Setters and LiveData callbacks only mark bits
 * and request a rebind. The view writes all happen in one pass that reads the current values,
 * re-registers the LiveData observers, puts the strings into the two TextViews and sets the
 * listener on the inner LinearLayout. Every access to mDirtyFlags is under synchronized(this).
 */
package com.example.castingfull.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.BR;
import com.example.castingfull.R;

/**
 * Each setter ORs its bit into mDirtyFlags, and executeBindings() takes and clears all bits at once. The bit
 * meanings are in the flag mapping at the end.
 */
public class RecyclerItemDeviceBindingImpl extends RecyclerItemDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivStepBg is looked up by id, into slot 4 of the bindings array; the other four
        // views reach slots 0 to 3 through the layout's binding tags.
        sViewsWithIds.put(R.id.ivStepBg, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public RecyclerItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array: indices 0 to 3 for the tagged views plus
        // ivStepBg at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view mapped from slots 0 to 3 has its tag cleared; ivStepBg, found by id, is not
        // touched here.
        this.layoutSearching.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvShortName.setTag(null);
        // Storing the binding on the root under the dataBinding id lets the library find this
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every view field is assigned and marks the whole row dirty, so the first
        // executeBindings() fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. 0x10 by itself is enough because every mask in
                // executeBindings() includes it: 0x1b, 0x19, 0x1a and 0x14.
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
        // Matches by BR id. An unknown id returns false and leaves both variables untouched, and a
        // value of the wrong type for a known id fails in the cast with ClassCastException.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.example.castingfull.chromecast.ui.vms.DeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.onClick = OnClick;
        synchronized(this) {
            // Bit 0x4 is onClick. Only the 0x14 mask in executeBindings() tests it, so the view model is not
            // reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.castingfull.chromecast.ui.vms.DeviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x1b, 0x19 and 0x1a but not 0x14. A new view model therefore
            // re-registers both LiveData fields and resets both texts, while the click listener is
            // left alone.
            mDirtyFlags |= 0x8L;
        }
        // Tells any outer property observers of this binding that viewModel changed; this is
        // separate from the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the value passed as updateLiveDataRegistration(0, ...) in executeBindings(), which is mModelName; 1 is
                // mDeviceName. The order of the updateLiveDataRegistration calls and these cases must stay in step.
                return onChangeViewModelMModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMModelName, int fieldId) {
        // A LiveData change is reported with fieldId BR._all. Returning true makes the library
        // request a rebind; any other id returns false and the change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: mModelName changes and 0x1 is set. In executeBindings() that bit passes
                // 0x1b and 0x19 but not 0x1a, so only tvShortName is rewritten.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // All fields are read into locals after this snapshot. A setter that runs later
            // affects only the next pass, through the bit it sets.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = this.onClick;
        java.lang.String model = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMModelName = null;
        com.example.castingfull.chromecast.ui.vms.DeviceViewModel viewModel = this.viewModel;
        java.lang.String stringGetViewModelMDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMDeviceName = null;

        // 0x1b is the union 0x19 | 0x1a, so when only the listener bit 0x4 is set, both LiveData
        // reads are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.mModelName
                viewModelMModelName = (viewModel != null) ? viewModel.mModelName : null;
                // Re-registering on each pass moves the observer to the current view model's
                // LiveData. A null viewModel passes null, which leaves field 0 unobserved and
                // makes the value below null. LiveData is observed only once a lifecycle owner has
                // been set on the binding.
                updateLiveDataRegistration(0, viewModelMModelName);
                // read viewModel.mModelName.getValue()
                model = (viewModelMModelName != null) ? viewModelMModelName.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.mDeviceName
                viewModelMDeviceName = (viewModel != null) ? viewModel.mDeviceName : null;
                // Same pattern for field 1. A null viewModel, a null LiveData or an unset value
                // all leave the device name as null.
                updateLiveDataRegistration(1, viewModelMDeviceName);
                // read viewModel.mDeviceName.getValue()
                stringGetViewModelMDeviceNameGetValue = (viewModelMDeviceName != null) ? viewModelMDeviceName.getValue() : null;
            }
        }
        // Entered only for 0x4 (onClick) or 0x10 (full invalidate). A null onClick clears the
        // listener on mboundView1.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed, and
            // null shows as empty text. Example: with only 0x2 set, tvDeviceName is rewritten and
            // tvShortName is not.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, stringGetViewModelMDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // tvShortName is filled from the mModelName value (local model) and gated by the same
            // 0x19 mask that guards its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortName, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mModelName
        flag 1 (0x2L): viewModel.mDeviceName
        flag 2 (0x4L): onClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
