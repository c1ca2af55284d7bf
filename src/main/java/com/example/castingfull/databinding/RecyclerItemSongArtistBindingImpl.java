/*
 * Implements the artist row binding. It fills a 16-slot view array, tracks six dirty bits for the
 * listener, the view model and three LiveData fields, and applies only the groups that changed.
 * The artist name goes into seven text views, the count string into tvArtistName, and the artist
 * ID, turned into a string, into txtAlbumArtist. No image is bound here. Setters and LiveData
 * callbacks only set bits and request a rebind. executeBindings then takes and clears the mask
 * under the object lock before reading the view model.
 */
package com.example.castingfull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.BR;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.ArtistViewModel;

public class RecyclerItemSongArtistBindingImpl extends RecyclerItemSongArtistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no expression bound to them, since executeBindings never sets
        // them. They are located by id into slots 13 to 15 so the constructor can pass them to the
        // superclass.
        sViewsWithIds.put(R.id.ivIcon, 13);
        sViewsWithIds.put(R.id.tvItemCount, 14);
        sViewsWithIds.put(R.id.ivAudioThumb, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public RecyclerItemSongArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots because the highest index read in the constructor is 15,
        // ivAudioThumb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSongArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order. For example, tvAlbumName comes from
        // slot 2 and ivAudioThumb from slot 15, one of the slots filled by id.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views found through their tags. ivIcon, ivAudioThumb and
        // tvItemCount were found by id, so their tags are left as they are.
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAlbumName.setTag(null);
        this.tvArtistName.setTag(null);
        this.tvFolderName.setTag(null);
        this.txtAlbumArtist.setTag(null);
        this.txtAlbumTitle.setTag(null);
        this.txtTitle.setTag(null);
        // Storing the binding on the root under the dataBinding id lets ViewDataBinding.bind and
        // DataBindingUtil.getBinding return this instance for the same row.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x20 is contained in each group mask:
                // 0x31, 0x32, 0x34 and 0x28.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero means a change is still waiting. executeBindings sets the mask to 0, and the
        // field's initial all-ones value also counts as pending.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for BR ids this layout does not declare. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.OnClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Only bit 3 is set, so swapping the listener touches the four click targets and no
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OnClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ArtistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in all three LiveData group masks. A new view model therefore rereads the
            // count, name and ID and moves the observers to its LiveData, but leaves the click
            // listeners alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMArtistName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMArtistID((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCount, int fieldId) {
        // A LiveData change is reported with fieldId BR._all, and only then is bit 0 set. The name
        // and ID handlers below do the same with bits 1 and 2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMArtistName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMArtistName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMArtistID(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelMArtistID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change during the view updates
        // raises new bits for another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountGetValue = null;
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        ArtistViewModel viewModel = mViewModel;
        java.lang.String viewModelMArtistNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMArtistName = null;
        java.lang.String viewModelMArtistIDGetValueToString = null;
        java.lang.Long viewModelMArtistIDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelMArtistID = null;

        // 0x37 covers the three LiveData groups. A listener-only change (0x08) skips reading the
        // view model.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    // Registering slot 0 makes later count changes reach onFieldChange. A null
                    // view model passes null here, which drops any earlier observer on that slot.
                    updateLiveDataRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mArtistName
                        viewModelMArtistName = viewModel.mArtistName;
                    }
                    updateLiveDataRegistration(1, viewModelMArtistName);


                    if (viewModelMArtistName != null) {
                        // read viewModel.mArtistName.getValue()
                        viewModelMArtistNameGetValue = viewModelMArtistName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mArtistID
                        viewModelMArtistID = viewModel.mArtistID;
                    }
                    updateLiveDataRegistration(2, viewModelMArtistID);


                    // The ID may have no value yet, in which case getValue returns null.
                    if (viewModelMArtistID != null) {
                        // read viewModel.mArtistID.getValue()
                        viewModelMArtistIDGetValue = viewModelMArtistID.getValue();
                    }


                // The ID is converted to text only when present; for example, 42L becomes "42". A
                // missing ID leaves the text null.
                if (viewModelMArtistIDGetValue != null) {
                    // read viewModel.mArtistID.getValue().toString()
                    viewModelMArtistIDGetValueToString = viewModelMArtistIDGetValue.toString();
                }
            }
        }
        // Runs for the listener bit or invalidateAll (0x20 | 0x08). The same listener, possibly
        // null, goes to the four container views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.cardView.setOnClickListener(OnClickListener);
            this.mboundView0.setOnClickListener(OnClickListener);
            this.mboundView1.setOnClickListener(OnClickListener);
            this.mboundView8.setOnClickListener(OnClickListener);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so all seven
        // views can be refreshed on each name change at little cost.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMArtistNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMArtistNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMArtistNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, viewModelMArtistNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, viewModelMArtistNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlbumTitle, viewModelMArtistNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelMArtistNameGetValue);
        }
        // Only the count group (0x31) writes tvArtistName, so a name change does not touch it.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtistName, viewModelCountGetValue);
        }
        // txtAlbumArtist gets the string form of the artist ID, or null when the view model or its
        // ID value is null.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlbumArtist, viewModelMArtistIDGetValueToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.mArtistName
        flag 2 (0x4L): viewModel.mArtistID
        flag 3 (0x8L): OnClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
