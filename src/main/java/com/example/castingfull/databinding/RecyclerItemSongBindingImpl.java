/*
 * Keeps one song row in step with a SongAdapterViewModel and a click listener. Each setter and
 * each LiveData change sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears the bits, re-reads and re-observes only the LiveData whose mask matches, and then updates
 * the matching views. The listener needs no LiveData, so it has its own mask, 0x28.
 */
package com.example.castingfull.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.castingfull.BR;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.ui.vms.SongAdapterViewModel;

/**
 * The root takes the click listener, the image shows the album art of mSongId, and the two texts
 * show mSongTitle and mSongArtist.
 */
public class RecyclerItemSongBindingImpl extends RecyclerItemSongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rlPlaying is found by id, at slot 4; the other views are located by their binding
        // tags.
        sViewsWithIds.put(R.id.rlPlaying, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public RecyclerItemSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, image 1, title 2, artist 3, rlPlaying 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerItemSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order: rlPlaying 4, artist 3, title 2.
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that let mapBindings find these views; rlPlaying, found by id, is not
        // touched.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtSongArtist.setTag(null);
        this.txtSongTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x20 alone, replacing any pending bits; 0x20 is in every update mask, so
                // the next pass sets all four bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The listener variable's id is BR.OnClickListener; any id other than it and BR.viewModel
        // returns false.
        if (BR.OnClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SongAdapterViewModel) variable);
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
            // 0x8 is outside 0x37, so setting only the listener skips the LiveData reads and
            // reaches just the 0x28 branch.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.OnClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SongAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the song id, artist and title masks, so a new view model re-reads and
            // re-observes all three.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 song id (art), 1 artist, 2 title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((androidx.lifecycle.MutableLiveData<?>) object, fieldId, 0x1L);
            case 1 :
                return onChangeViewModel((androidx.lifecycle.MutableLiveData<?>) object, fieldId, 0x2L);
            case 2 :
                return onChangeViewModel((androidx.lifecycle.MutableLiveData<?>) object, fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeViewModel(androidx.lifecycle.MutableLiveData<?> liveData, int fieldId, long flag) {
        // Only a BR._all notice marks the flag dirty and returns true; other field ids leave the
        // row as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        SongAdapterViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<android.net.Uri> viewModelMSongId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMSongArtist = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMSongTitle = null;
        android.net.Uri viewModelMSongIdGetValue = null;
        java.lang.String viewModelMSongArtistGetValue = null;
        java.lang.String viewModelMSongTitleGetValue = null;

        // 0x37 is every bit but the listener's 0x8; for example, a title change sets 0x4 and
        // reaches only the 0x34 branch, leaving the art and artist alone.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelMSongId = viewModel.mSongId;
                }
                // Points slot 0 at the current LiveData, or at null without a view model, dropping
                // the observer on any earlier one.
                updateLiveDataRegistration(0, viewModelMSongId);
                if (viewModelMSongId != null) {
                    viewModelMSongIdGetValue = viewModelMSongId.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelMSongArtist = viewModel.mSongArtist;
                }
                updateLiveDataRegistration(1, viewModelMSongArtist);
                if (viewModelMSongArtist != null) {
                    viewModelMSongArtistGetValue = viewModelMSongArtist.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelMSongTitle = viewModel.mSongTitle;
                }
                updateLiveDataRegistration(2, viewModelMSongTitle);
                if (viewModelMSongTitle != null) {
                    viewModelMSongTitleGetValue = viewModelMSongTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs on a listener change or invalidateAll; a null listener removes the click
            // handler.
            this.mboundView0.setOnClickListener(OnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Receives null when the view model or its song id is unset.
            com.example.castingfull.chromecast.model.Song.loadImage(this.mboundView1, viewModelMSongIdGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSongArtist, viewModelMSongArtistGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSongTitle, viewModelMSongTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mSongId
        flag 1 (0x2L): viewModel.mSongArtist
        flag 2 (0x4L): viewModel.mSongTitle
        flag 3 (0x8L): OnClickListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
