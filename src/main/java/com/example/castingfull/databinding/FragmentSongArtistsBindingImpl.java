/*
 * Binds the song-artists layout to a SongArtistViewModel, setting the visibility of a progress bar
 * and a permission text from the size of the model's artist list. Setting the model, or a change
 * in the observed artist LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits, rereads the list and applies both visibilities. The
 * setter, the LiveData callback and the binding pass all share the flags, so each access holds a
 * lock on this object.
 */
package com.example.castingfull.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.example.castingfull.BR;
import com.example.castingfull.R;
import com.example.castingfull.chromecast.model.Artist;
import com.example.castingfull.chromecast.ui.vms.SongArtistViewModel;

import java.util.List;

public class FragmentSongArtistsBindingImpl extends FragmentSongArtistsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is looked up by ID, into slot 3. mapBindings fills the other
        // slots without an ID entry.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final ProgressBar boundView2;

    public FragmentSongArtistsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots, as the private constructor casts them: 0 the root
        // ConstraintLayout, 1 the permission text, 2 the progress bar and 3 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSongArtistsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[3]);
        this.boundView0 = (ConstraintLayout) bindings[0];
        // The mapped views have their tags cleared. The root then stores this binding under the
        // dataBinding tag, so the binding can be found from the view.
        this.boundView0.setTag(null);
        this.boundView2 = (ProgressBar) bindings[2];
        this.boundView2.setTag(null);
        this.permissionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them, since bit 0x4 alone is
            // enough: the mask tested in executeBindings includes it, so the first pass runs even
            // before a model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SongArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SongArtistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread mArtistList from the new model, so replacing the
            // model, or setting it to null, also replaces the observed LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for mArtistList in executeBindings. Only a
                // whole-value change (BR._all) marks it dirty, and returning true reports that a
                // rebind is needed.
                return onChangeViewModelMArtistList((MutableLiveData<List<Artist>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMArtistList(MutableLiveData<List<Artist>> ViewModelMArtistList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMArtistListSizeInt0ViewVISIBLEViewGONE = 0;
        MutableLiveData<List<Artist>> viewModelMArtistList = null;
        SongArtistViewModel viewModel = mViewModel;
        List<Artist> viewModelMArtistListGetValue = null;
        int viewModelMArtistListSize = 0;
        boolean viewModelMArtistListSizeInt0 = false;
        boolean viewModelMArtistListSizeGeInt0 = false;
        int viewModelMArtistListSizeGeInt0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mArtistList
                    viewModelMArtistList = viewModel.mArtistList;
                }
                // Slot 0 is re-registered on each pass, so the binding observes whichever LiveData
                // the current model holds; with a null model it is given null.
                updateLiveDataRegistration(0, viewModelMArtistList);


                if (viewModelMArtistList != null) {
                    // read viewModel.mArtistList.getValue()
                    viewModelMArtistListGetValue = viewModelMArtistList.getValue();
                }


                // A null model, LiveData or value leaves the size at 0, which then counts as an
                // empty list.
                if (viewModelMArtistListGetValue != null) {
                    // read viewModel.mArtistList.getValue().size()
                    viewModelMArtistListSize = viewModelMArtistListGetValue.size();
                }


                // read viewModel.mArtistList.getValue().size() == 0
                viewModelMArtistListSizeInt0 = (viewModelMArtistListSize) == (0);
                // read viewModel.mArtistList.getValue().size() >= 0
                viewModelMArtistListSizeGeInt0 = (viewModelMArtistListSize) >= (0);
            // The bits from 0x8 upward record which side of each test was taken. They go only into
            // the local copy, not into mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMArtistListSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMArtistListSizeGeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                    // read viewModel.mArtistList.getValue().size() == 0 ? View.VISIBLE : View.GONE
                    viewModelMArtistListSizeInt0ViewVISIBLEViewGONE = ((viewModelMArtistListSizeInt0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.mArtistList.getValue().size() >= 0 ? View.GONE : View.VISIBLE
                    viewModelMArtistListSizeGeInt0ViewGONEViewVISIBLE = ((viewModelMArtistListSizeGeInt0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with three artists the size is 3, which is not 0, so the permission text
            // becomes GONE, and 3 >= 0 sets the progress bar to GONE. With an empty or absent list
            // the size is 0, so the permission text is VISIBLE and the progress bar is GONE.
            this.boundView2.setVisibility(viewModelMArtistListSizeGeInt0ViewGONEViewVISIBLE);
            this.permissionText.setVisibility(viewModelMArtistListSizeInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag bits: 0x1 viewModel.mArtistList, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
