/*
 * Shows albums in a two-column grid and filters them by title. onCreateView binds the layout to a
 * lazily obtained SongAlbumViewModel, observes its album list, and asks the view model for
 * permission. When permission is granted and no albums are held yet, it starts AlbumDataAsyncTask,
 * whose callback fills mAlbumList and clears isLoading. Each list delivered to the observer is
 * copied into allAlbums and passed to the adapter. filter later narrows allAlbums into the
 * adapter, and it depends on onCreateView having set the binding and adapter.
 */
package com.example.castingfull.chromecast.songFragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.castingfull.chromecast.StringFormatUtils;
import com.example.castingfull.chromecast.model.Album;
import com.example.castingfull.chromecast.AsyncClasses.AlbumDataAsyncTask;
import com.example.castingfull.chromecast.chromecastimageadapters.SongAlbumAdapter;
import com.example.castingfull.chromecast.ui.vms.SongAlbumViewModel;
import com.example.castingfull.chromecast.util.ItemDecorationListener;
import com.example.castingfull.chromecast.utils.Share;
import com.example.castingfull.databinding.FragmentSongAlbumsBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SongAlbumFragment extends Fragment {
    /**
     * Set in onCreateView. filter skips the permissionText change while this is still null.
     */
    public FragmentSongAlbumsBinding mBinding;
    /**
     * Created in onCreateView only when a context is available. Both filter and the list observer
     * push lists into it.
     */
    public SongAlbumAdapter songAlbumAdapter;

    /**
     * Holds a full, unfiltered copy of the latest mAlbumList value. filter reads it but never
     * changes it, so clearing the query brings back every album.
     */
    public final ArrayList<Album> allAlbums = new ArrayList<>();
    public final Lazy viewModelLazy = LazyKt.lazy(new SongAlbumViewModelProvider(this));

    /**
     * An empty query shows every album. The title and the query are both lowercased, so case is
     * ignored. Any exception, including a null query or an adapter not yet created, ends the call
     * with nothing changed.
     */
    public void filter(String text) {
        try {
            ArrayList<Album> selectedSong = new ArrayList<>();
            if (text.equals("")) {
                selectedSong.clear();
                selectedSong.addAll(this.allAlbums);
            } else {
                for (Album item : this.allAlbums) {
                    String lowerTitle = item.getTitle().toLowerCase();
                    // The query is lowercased again for each item. For example, the query "ROCK"
                    // keeps an album titled "Soft Rock", because "soft rock" contains "rock".
                    if (lowerTitle.contains(text.toLowerCase())) {
                        selectedSong.add(item);
                    }
                }
            }
            SongAlbumAdapter songAlbumAdapter = this.songAlbumAdapter;
            // updateList shows the filtered subset, while whole new lists arrive through
            // submitList in onAlbumsChanged.
            songAlbumAdapter.updateList(selectedSong);
            // permissionText is made VISIBLE when nothing matches and GONE otherwise. A
            // null binding leaves it as it is.
            if (selectedSong.isEmpty()) {
                FragmentSongAlbumsBinding fragmentSongAlbumsBinding = this.mBinding;
                View view = fragmentSongAlbumsBinding == null ? null : fragmentSongAlbumsBinding.permissionText;
                if (view == null) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                return;
            }
            FragmentSongAlbumsBinding fragmentSongAlbumsBinding2 = this.mBinding;
            View view2 = fragmentSongAlbumsBinding2 != null ? fragmentSongAlbumsBinding2.permissionText : null;
            if (view2 == null) {
                return;
            }
            view2.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /* Supplies the fragment's view model to the lazy holder. */
    public final class SongAlbumViewModelProvider implements Function0<SongAlbumViewModel> {
        public final SongAlbumFragment songAlbumFragment;

        public SongAlbumViewModelProvider(SongAlbumFragment songAlbumFragment) {
            this.songAlbumFragment = songAlbumFragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public SongAlbumViewModel invoke() {
            return ViewModelProviders.of(this.songAlbumFragment).get(SongAlbumViewModel.class);
        }
    }

    public SongAlbumViewModel getViewModel() {
        return (SongAlbumViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        FragmentSongAlbumsBinding inflate = FragmentSongAlbumsBinding.inflate(inflater, container, false);
        this.mBinding = inflate;
        inflate.setViewModel(getViewModel());
        FragmentSongAlbumsBinding fragmentSongAlbumsBinding = this.mBinding;
        // With the view lifecycle owner set, bound expressions in the layout follow the view
        // model's LiveData only while this view exists.
        fragmentSongAlbumsBinding.setLifecycleOwner(getViewLifecycleOwner());
        if (getContext() != null) {
            FragmentSongAlbumsBinding fragmentSongAlbumsBinding2 = this.mBinding;
            fragmentSongAlbumsBinding2.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            FragmentSongAlbumsBinding fragmentSongAlbumsBinding3 = this.mBinding;
            fragmentSongAlbumsBinding3.recyclerView.addItemDecoration(new ItemDecorationListener(2, 30, true));
            this.songAlbumAdapter = new SongAlbumAdapter();
            FragmentSongAlbumsBinding fragmentSongAlbumsBinding4 = this.mBinding;
            fragmentSongAlbumsBinding4.recyclerView.setAdapter(this.songAlbumAdapter);
        }
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again by the next onCreateView. A list already held is delivered once the view
        // starts.
        getViewModel().mAlbumList.observe(getViewLifecycleOwner(), albums -> onAlbumsChanged(albums));
        if (getContext() != null) {
            // The callback does work only when granted is true. A denial leaves the list and the
            // loading state untouched.
            getViewModel().requestPermission(this, getContext(), 1, new Function1<Boolean, Unit>() {
                @Override // kotlin.jvm.functions.Function1
                public Unit invoke(Boolean granted) {
                    if (granted) {
                        SongAlbumFragment fragment = SongAlbumFragment.this;
                        SongAlbumViewModel viewModel = fragment.getViewModel();
                        // Load the albums only when none have been loaded yet
                        if (viewModel.mAlbumList.getValue() == null
                                || ((Collection) StringFormatUtils.getLiveValue(viewModel.mAlbumList, "albums.value!!")).isEmpty()) {
                            // The view model is scoped to the fragment and survives configuration
                            // changes, so a recreated view finds the earlier list and skips the
                            // reload. The null test comes first so that getLiveValue only sees a
                            // non-null value.
                            AsyncTask albumDataAsyncTask = viewModel.albumDataAsyncTask;
                            if (albumDataAsyncTask != null) {
                                // cancel(true) asks the earlier task to stop, interrupting its
                                // thread if it is running, before the field is replaced with the
                                // new task.
                                albumDataAsyncTask.cancel(true);
                            }
                            viewModel.isLoading.setValue(Boolean.TRUE);
                            (viewModel.albumDataAsyncTask = new AlbumDataAsyncTask(fragment.getContext(), list -> {
                                // Setting mAlbumList triggers the observer, which refills
                                // allAlbums and the adapter. isLoading stays true until this
                                // point.
                                viewModel.mAlbumList.setValue(list);
                                viewModel.isLoading.setValue(Boolean.FALSE);
                                viewModel.IsAllFolderEmpty.setValue(list.isEmpty());
                                return Unit.INSTANCE;
                            })).execute(new Void[0]);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        FragmentSongAlbumsBinding fragmentSongAlbumsBinding5 = this.mBinding;
        return fragmentSongAlbumsBinding5.getRoot();
    }

    private void onAlbumsChanged(List albums) {
        ArrayList<Album> arrayList = this.allAlbums;
        // Clearing before adding replaces the previous albums instead of appending to them. An
        // empty list leaves allAlbums empty.
        arrayList.clear();
        arrayList.addAll(albums);
        SongAlbumAdapter songAlbumAdapter = this.songAlbumAdapter;
        songAlbumAdapter.submitList(albums);
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and grant results are passed unchanged to the view model whose
        // requestPermission was called in onCreateView.
        getViewModel().onPermissionResult(requestCode, grantResults);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // The log line runs only when Share.isNeedToAdShow returns false.
        if (Share.isNeedToAdShow(requireContext())) {
            return;
        }
        Log.e("TAG", "goneee: done ");
    }
}
