/*
 * Binds the songs layout to a SongListViewModel, deriving three visibilities from three of its
 * LiveData values. The progress bar follows isLoading, the permission text follows
 * IsAllFolderEmpty, and the recycler view is hidden when mLiveSongList is empty or absent. Each
 * LiveData change sets its own dirty bit, and a new model sets a shared bit. executeBindings then
 * recomputes and applies only the views whose bits are set, and every flag access holds a lock on
 * this object.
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
import androidx.databinding.library.R;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.example.castingfull.BR;
import com.example.castingfull.chromecast.model.Song;
import com.example.castingfull.chromecast.ui.vms.SongListViewModel;

import java.util.List;

public class FragmentSongsBindingImpl extends FragmentSongsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no ID table, mapBindings finds all four views without ID lookups.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout boundView0;

  @NonNull
  private final ProgressBar boundView3;

  public FragmentSongsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSongsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slots, as cast here: 0 the root, 1 the recycler view, 2 the permission text and 3 the
    // progress bar.
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.boundView0 = (ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.boundView3 = (ProgressBar) bindings[3];
    this.boundView3.setTag(null);
    this.permissionText.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in all three masks that executeBindings tests, so this single bit refreshes
        // every view on the first or forced pass.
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
    if (BR.viewModel == variableId) {
      setViewModel((SongListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SongListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is also in every mask, because a new model means all three LiveData fields must be
        // reread and re-registered.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateLiveDataRegistration calls: 0 is IsAllFolderEmpty, 1 is
    // isLoading and 2 is mLiveSongList.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsAllFolderEmpty((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelMLiveSongList((MutableLiveData<List<Song>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsAllFolderEmpty(
      MutableLiveData<Boolean> ViewModelIsAllFolderEmpty, int fieldId) {
    // Each handler reacts only to BR._all and sets just its own bit, so a change to one LiveData
    // refreshes one view.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(
      MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMLiveSongList(
      MutableLiveData<List<Song>> ViewModelMLiveSongList,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under the lock, so changes made during the pass set new
      // bits for a later pass rather than being lost.
      mDirtyFlags = 0;
    }
    int viewModelIsAllFolderEmptyViewVISIBLEViewGONE = 0;
    MutableLiveData<Boolean> viewModelIsAllFolderEmpty = null;
    SongListViewModel viewModel = mViewModel;
    MutableLiveData<Boolean> viewModelIsLoading = null;
    boolean viewModelMLiveSongListSizeInt0 = false;
    Boolean viewModelIsAllFolderEmptyGetValue = null;
    Boolean viewModelIsLoadingGetValueJavaLangObjectNullBooleanFalseViewModelIsLoadingGetValueViewModelIsLoadingGetValueUnboxNPE = null;
    boolean viewModelIsAllFolderEmptyGetValueUnboxViewModelIsAllFolderEmptyGetValueJavaLangObjectNullAndFalse = false;
    MutableLiveData<List<Song>> viewModelMLiveSongList = null;
    List<Song> viewModelMLiveSongListGetValue = null;

    boolean viewModelIsLoadingGetValueUnboxViewModelIsLoadingGetValueBooleanTrueViewModelIsLoadingGetValueJavaLangObjectNullBooleanFalse = false;
    int viewModelMLiveSongListSize = 0;

    int viewModelMLiveSongListSizeInt0ViewGONEViewVISIBLEViewRecyclerViewViewModelMLiveSongListViewGONEViewVISIBLE = 0;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x1 | 0x8 | 0x10, meaning a folder-empty change, a new model or a full rebind.
      // Example: a change to isLoading alone gives flags 0x2, which fails this test and the 0x1c
      // test, so only the progress bar is updated.
      if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
              // read viewModel.IsAllFolderEmpty
              viewModelIsAllFolderEmpty = viewModel.IsAllFolderEmpty;
            }
            // Registering slot 0 on each pass keeps the observer on whichever LiveData the current
            // model holds. With a null model it is given null.
            updateLiveDataRegistration(0, viewModelIsAllFolderEmpty);


            if (viewModelIsAllFolderEmpty != null) {
              // read viewModel.IsAllFolderEmpty.getValue()
              viewModelIsAllFolderEmptyGetValue = viewModelIsAllFolderEmpty.getValue();
            }


            // a null value counts as false
            viewModelIsAllFolderEmptyGetValueUnboxViewModelIsAllFolderEmptyGetValueJavaLangObjectNullAndFalse = false;
            // A null model, LiveData or value leaves this false, which sets the permission text to
            // GONE.
            if (viewModelIsAllFolderEmptyGetValue != null) {
              viewModelIsAllFolderEmptyGetValueUnboxViewModelIsAllFolderEmptyGetValueJavaLangObjectNullAndFalse = viewModelIsAllFolderEmptyGetValue;
            }
          // These higher bits record the branch taken and go into the local copy only.
          if((dirtyFlags & 0x19L) != 0) {
            if(viewModelIsAllFolderEmptyGetValueUnboxViewModelIsAllFolderEmptyGetValueJavaLangObjectNullAndFalse) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
          }
              // read viewModel.IsAllFolderEmpty.getValue() ? View.VISIBLE : View.GONE
              viewModelIsAllFolderEmptyViewVISIBLEViewGONE = ((viewModelIsAllFolderEmptyGetValueUnboxViewModelIsAllFolderEmptyGetValueJavaLangObjectNullAndFalse) ? (View.VISIBLE) : (View.GONE));
      }
      // 0x1a is 0x2 | 0x8 | 0x10, meaning a loading change, a new model or a full rebind.
      if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
              // read viewModel.isLoading
              viewModelIsLoading = viewModel.isLoading;
            }
            updateLiveDataRegistration(1, viewModelIsLoading);


            if (viewModelIsLoading != null) {
              // read viewModel.isLoading.getValue()
              viewModelIsLoadingGetValueJavaLangObjectNullBooleanFalseViewModelIsLoadingGetValueViewModelIsLoadingGetValueUnboxNPE = viewModelIsLoading.getValue();
            }


            // a null value counts as false
            viewModelIsLoadingGetValueUnboxViewModelIsLoadingGetValueBooleanTrueViewModelIsLoadingGetValueJavaLangObjectNullBooleanFalse = false;
            // Null counts as false here too, which sets the progress bar to GONE.
            if (viewModelIsLoadingGetValueJavaLangObjectNullBooleanFalseViewModelIsLoadingGetValueViewModelIsLoadingGetValueUnboxNPE != null) {
              viewModelIsLoadingGetValueUnboxViewModelIsLoadingGetValueBooleanTrueViewModelIsLoadingGetValueJavaLangObjectNullBooleanFalse = viewModelIsLoadingGetValueJavaLangObjectNullBooleanFalseViewModelIsLoadingGetValueViewModelIsLoadingGetValueUnboxNPE;
            }
          if((dirtyFlags & 0x1aL) != 0) {
            if(viewModelIsLoadingGetValueUnboxViewModelIsLoadingGetValueBooleanTrueViewModelIsLoadingGetValueJavaLangObjectNullBooleanFalse) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
          }
              // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
              viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValueUnboxViewModelIsLoadingGetValueBooleanTrueViewModelIsLoadingGetValueJavaLangObjectNullBooleanFalse) ? (View.VISIBLE) : (View.GONE));
      }
      // 0x1c is 0x4 | 0x8 | 0x10, meaning a song-list change, a new model or a full rebind.
      if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
              // read viewModel.mLiveSongList
              viewModelMLiveSongList = viewModel.mLiveSongList;
            }
            updateLiveDataRegistration(2, viewModelMLiveSongList);


            if (viewModelMLiveSongList != null) {
              // read viewModel.mLiveSongList.getValue()
              viewModelMLiveSongListGetValue = viewModelMLiveSongList.getValue();
            }


            // read viewModel.mLiveSongList.getValue().size()
            viewModelMLiveSongListSize = 0;
            // A null list counts as size 0 and hides the recycler view just as an empty one does.
            // A list of 3 songs gives size 3, so the view is VISIBLE.
            if (viewModelMLiveSongListGetValue != null) {
              viewModelMLiveSongListSize = viewModelMLiveSongListGetValue.size();
            }
            // read viewModel.mLiveSongList.getValue().size() == 0
            viewModelMLiveSongListSizeInt0 = (viewModelMLiveSongListSize) == (0);

          if((dirtyFlags & 0x1cL) != 0) {
            if(viewModelMLiveSongListSizeInt0) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
          }
              // read viewModel.mLiveSongList.getValue().size() == 0 ? View.GONE : View.VISIBLE
              viewModelMLiveSongListSizeInt0ViewGONEViewVISIBLEViewRecyclerViewViewModelMLiveSongListViewGONEViewVISIBLE = ((viewModelMLiveSongListSizeInt0) ? (View.GONE) : (View.VISIBLE));
      }
    }
    // Each view is set only when the same mask that computed its value matches, so views whose
    // inputs did not change keep their last visibility.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.boundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.permissionText.setVisibility(viewModelIsAllFolderEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      this.recyclerView.setVisibility(viewModelMLiveSongListSizeInt0ViewGONEViewVISIBLEViewRecyclerViewViewModelMLiveSongListViewGONEViewVISIBLE);
    }
  }
  // dirty flag bits: 0x1 viewModel.IsAllFolderEmpty, 0x2 viewModel.isLoading,
  // 0x4 viewModel.mLiveSongList, 0x8 viewModel, 0x10 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
