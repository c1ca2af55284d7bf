/*
 * Implements the album row binding. It collects the layout's views into a 17-slot array and
 * records changes to the click listener, the view model and three LiveData fields as bits in
 * mDirtyFlags. Setters and LiveData callbacks only set bits and request a rebind. executeBindings
 * takes and clears the mask under the object lock, reads the view model, and updates only the view
 * groups whose bits are set. The album Uri goes to three images, the title to six text views and
 * the artist to three. Bit 5 from invalidateAll refreshes every group, and bit 4 from a new view
 * model refreshes all but the listener group.
 */
package com.example.castingfull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.BR;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.AlbumViewModel;

public class RecyclerItemSongAlbumBindingImpl extends RecyclerItemSongAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvItemCount has no expression bound to it, since executeBindings never sets it. It is
        // therefore located by its id and placed in slot 16 so the constructor can hand it to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvItemCount, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView8;

    public RecyclerItemSongAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree and fills an array of 17 slots. That size must
        // exceed the highest index read below, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSongAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its constructor's parameter order. So cardView comes
        // from slot 13, ivAudioThumb from slot 6, and tvItemCount from slot 16, the slot filled by
        // id.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each bound view carried for the slot lookup, leaving setTag free for
        // other use. tvItemCount was found by id, so its tag is left alone.
        this.cardView.setTag(null);
        this.ivAudioThumb.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAlbumName.setTag(null);
        this.tvArtistName.setTag(null);
        this.tvFolderName.setTag(null);
        this.txtAlbumArtist.setTag(null);
        this.txtAlbumTitle.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root under the dataBinding id. That is where
        // ViewDataBinding.bind and DataBindingUtil.getBinding find an existing binding for the
        // row.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than OR-ed, because bit 0x20 alone selects every
                // group: 0x20 & 0x31, 0x32, 0x34 and 0x28 are all nonzero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting for executeBindings, which resets the mask to 0.
            // The field's initial all-ones value also reads as pending.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and returns false for ids this layout does not declare, so a
        // generic caller can tell the variable was ignored. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.OnClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AlbumViewModel) variable);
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
            // Only bit 3 is set, so a new listener rewires the four click targets without
            // reloading images or text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OnClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AlbumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is part of all three LiveData group masks. A new view model, or null,
            // therefore rereads the album Uri, artist and title and re-registers their observers,
            // but does not touch the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAlbumUri((androidx.lifecycle.MutableLiveData<android.net.Uri>) object, fieldId);
            case 1 :
                return onChangeViewModelMAlbumArtist((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMAlbumTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAlbumUri(androidx.lifecycle.MutableLiveData<android.net.Uri> ViewModelMAlbumUri, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and only then is the group's bit set. Any
        // other id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAlbumArtist(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAlbumArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAlbumTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMAlbumTitle, int fieldId) {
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
        // The mask is read and cleared in one locked step. A change made while the views are
        // updating then sets fresh bits and causes another pass, instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMAlbumArtistGetValue = null;
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        AlbumViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAlbumArtist = null;
        java.lang.String viewModelMAlbumTitleGetValue = null;
        java.lang.String viewModelMAlbumArtistGetValue1 = null;
        android.net.Uri viewModelMAlbumUriGetValue = null;
        androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelMAlbumUri = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMAlbumTitle = null;

        // 0x37 is the union of the three LiveData group masks. When only the listener changed
        // (0x08), this block is skipped and the view model is not read.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAlbumUri
                        viewModelMAlbumUri = viewModel.mAlbumUri;
                    }
                    // Registering slot 0 makes later changes to this LiveData reach onFieldChange
                    // case 0. With a null view model the value passed is null, so any earlier
                    // observer on that slot is dropped.
                    updateLiveDataRegistration(0, viewModelMAlbumUri);


                    // The LiveData may hold no value yet. In that case getValue returns null, and
                    // null is what loadImage receives.
                    if (viewModelMAlbumUri != null) {
                        // read viewModel.mAlbumUri.getValue()
                        viewModelMAlbumUriGetValue = viewModelMAlbumUri.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAlbumArtist
                        viewModelMAlbumArtist = viewModel.mAlbumArtist;
                    }
                    updateLiveDataRegistration(1, viewModelMAlbumArtist);


                    if (viewModelMAlbumArtist != null) {
                        // read viewModel.mAlbumArtist.getValue()
                        viewModelMAlbumArtistGetValue1 = viewModelMAlbumArtist.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAlbumTitle
                        viewModelMAlbumTitle = viewModel.mAlbumTitle;
                    }
                    updateLiveDataRegistration(2, viewModelMAlbumTitle);


                    if (viewModelMAlbumTitle != null) {
                        // read viewModel.mAlbumTitle.getValue()
                        viewModelMAlbumTitleGetValue = viewModelMAlbumTitle.getValue();
                    }
            }
        }
        // Runs for the listener bit or invalidateAll (0x20 | 0x08). The same listener, possibly
        // null, goes to all four container views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.cardView.setOnClickListener(OnClickListener);
            this.mboundView0.setOnClickListener(OnClickListener);
            this.mboundView1.setOnClickListener(OnClickListener);
            this.mboundView2.setOnClickListener(OnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // All three image views get the same Uri. Their contents depend on what Song.loadImage
            // does with that Uri or with null.
            com.example.castingfull.chromecast.model.Song.loadImage(this.ivAudioThumb, viewModelMAlbumUriGetValue);
            com.example.castingfull.chromecast.model.Song.loadImage(this.ivIcon, viewModelMAlbumUriGetValue);
            com.example.castingfull.chromecast.model.Song.loadImage(this.mboundView3, viewModelMAlbumUriGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one. Rebinding an unchanged title therefore does not reset the text or trigger
            // layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMAlbumTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMAlbumTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, viewModelMAlbumTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFolderName, viewModelMAlbumTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlbumTitle, viewModelMAlbumTitleGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, viewModelMAlbumTitleGetValue);
        }
        // The artist group (0x32) fills three text views. A null artist value is passed on as null
        // text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMAlbumArtistGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtistName, viewModelMAlbumArtistGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAlbumArtist, viewModelMAlbumArtistGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mAlbumUri
        flag 1 (0x2L): viewModel.mAlbumArtist
        flag 2 (0x4L): viewModel.mAlbumTitle
        flag 3 (0x8L): OnClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
