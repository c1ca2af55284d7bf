/*
 * Fills the chrome screen's binding from a view tree and keeps the nested content binding in step
 * with it. The static tables give mapBindings seventeen slots: slot 0 is the root, slot 1 is the
 * container holding the content_main include, slot 2 is that include's binding, and slots 3 to 16
 * are views found by id. The private constructor casts each slot into the parent's fields. Changes
 * reported by the nested binding set a dirty bit. executeBindings clears the bits and then runs
 * the nested binding's pending work, which is all it does. mDirtyFlags is read and written under
 * the instance lock.
 */
package com.example.castingfull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.BR;
import com.example.castingfull.R;

public class ActivityChromeBindingImpl extends ActivityChromeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 17 matches the slot count passed to mapBindings; view slot 1 includes
        // content_main, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"content_main"},
            new int[] {2},
            new int[] {R.layout.content_main});
        // Maps each view id to its slot in the bindings array; the constructor reads slots 3 to 16
        // by these positions, so both must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivSpace, 5);
        sViewsWithIds.put(R.id.searchLayout, 6);
        sViewsWithIds.put(R.id.edtSearch, 7);
        sViewsWithIds.put(R.id.tvSelectedOption, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.ltConnectionButton, 10);
        sViewsWithIds.put(R.id.ivConnectionButton, 11);
        sViewsWithIds.put(R.id.ivDevider, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.iv_temp, 15);
        sViewsWithIds.put(R.id.layout_ads, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityChromeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 17 slots, filled with views and the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityChromeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.example.castingfull.databinding.ContentMainBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included binding so that its changes arrive at onFieldChange as local field 0 and mark
        // this binding dirty.
        setContainedBinding(this.layoutContent);
        // Slots 0 and 1 get no public field; their view tags are reset to null once mapping has
        // used them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this under the dataBinding tag lets the library find the existing binding for
        // the root instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so that the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, the bit just above the layoutContent flag;
                // any nonzero value makes hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, since executeBindings here only forwards to it.
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags; pending work in the nested
        // binding alone also counts.
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes the same lifecycle.
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutContent, registered by setContainedBinding in the constructor;
        // other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContent((com.example.castingfull.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContent(com.example.castingfull.databinding.ContentMainBinding LayoutContent, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1; a change to a single field of the
        // nested binding returns false and leaves the flags alone.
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
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change reported during that
            // run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutContent
    flag mapping end*/
}
