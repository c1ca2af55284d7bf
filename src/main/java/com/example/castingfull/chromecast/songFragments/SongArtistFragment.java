/*
 * Shows artists in a single-column list and filters them by name. onCreateView binds the layout to
 * a lazily obtained SongArtistViewModel, observes mArtistList, and asks the view model for
 * permission. When permission is granted and no artists are held yet, it starts
 * ArtistDataAsynctask with an ArtistListLoadedCallback, which stores the result and clears
 * isLoading. Every delivered list replaces allArtists and is submitted to the adapter. filter then
 * narrows allArtists into the adapter, and it depends on onCreateView having set the binding and
 * adapter. Permission results reach the view model through onRequestPermissionsResult.
 */
package com.example.castingfull.chromecast.songFragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.castingfull.chromecast.StringFormatUtils;
import com.example.castingfull.chromecast.model.Artist;
import com.example.castingfull.chromecast.AsyncClasses.ArtistDataAsynctask;
import com.example.castingfull.chromecast.chromecastimageadapters.ArtistAdapter;
import com.example.castingfull.chromecast.ui.vms.SongArtistViewModel;
import com.example.castingfull.chromecast.util.ItemDecorationListener;
import com.example.castingfull.chromecast.utils.Share;
import com.example.castingfull.databinding.FragmentSongArtistsBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class SongArtistFragment extends Fragment {
    private static final String TAG = "SongArtistFragment";
    /**
     * Created in onCreateView only when a context is available. Both filter and the list observer
     * write lists into it.
     */
    public ArtistAdapter artistAdapter;
    /**
     * Assigned in onCreateView. filter leaves permissionText alone while this is still null.
     */
    public FragmentSongArtistsBinding mBindView;

    public final SongArtistViewModel getViewModel() {
        return (SongArtistViewModel) this.viewModelLazy.getValue();
    }

    /**
     * A raw list holding every artist from the latest mArtistList value. filter casts it to
     * ArrayList<Artist> and reads it without changing it, so an empty query restores the whole
     * list.
     */
    public final ArrayList allArtists = new ArrayList<>();
    /**
     * Defers the view-model lookup until the first getViewModel call. Every later call returns
     * that same instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new SongArtistViewModelProvider(this));

    /**
     * An empty query shows every artist. The name and the query are both lowercased, so case is
     * ignored. Any exception, including a null query or an adapter not yet created, is swallowed and
     * leaves the list as it was.
     */
    public void filter(String text) {
        try {
            ArrayList<Artist> selectedSong = new ArrayList<>();
            if (text.equals("")) {
                selectedSong.clear();
                selectedSong.addAll(this.allArtists);
            } else {
                // Both sides are lowercased before contains is checked. For example, the query
                // "BEA" keeps an artist named "Blue Bear", because "blue bear" contains "bea".
                for (Artist item : (ArrayList<Artist>) this.allArtists) {
                    String lowerName = item.getName().toLowerCase();
                    if (lowerName.contains(text.toLowerCase())) {
                        selectedSong.add(item);
                    }
                }
            }
            ArtistAdapter artistAdapter = this.artistAdapter;
            // updateList shows only the matching subset. The full list reaches the adapter only
            // through submitList in the observer below.
            artistAdapter.updateList(selectedSong);
            // permissionText is made VISIBLE when no artist matches and GONE otherwise.
            if (selectedSong.isEmpty()) {
                FragmentSongArtistsBinding fragmentSongArtistsBinding = this.mBindView;
                View view = fragmentSongArtistsBinding == null ? null : fragmentSongArtistsBinding.permissionText;
                if (view == null) {
                    return;
                }
                view.setVisibility(View.VISIBLE);
                return;
            }
            FragmentSongArtistsBinding fragmentSongArtistsBinding2 = this.mBindView;
            View view2 = fragmentSongArtistsBinding2 != null ? fragmentSongArtistsBinding2.permissionText : null;
            if (view2 == null) {
                return;
            }
            view2.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /* Supplies the fragment's view model to the lazy holder. */
    public final class SongArtistViewModelProvider implements Function0<SongArtistViewModel> {
        public final SongArtistFragment artistFragment;

        public SongArtistViewModelProvider(SongArtistFragment songArtistFragment) {
            this.artistFragment = songArtistFragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public SongArtistViewModel invoke() {
            return ViewModelProviders.of(this.artistFragment).get(SongArtistViewModel.class);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSongArtistsBinding inflate = FragmentSongArtistsBinding.inflate(inflater, container, false);
        this.mBindView = inflate;
        inflate.setViewModel(getViewModel());
        FragmentSongArtistsBinding fragmentSongArtistsBinding = this.mBindView;
        fragmentSongArtistsBinding.setLifecycleOwner(getViewLifecycleOwner());
        Context context = getContext();
        if (context != null) {
            FragmentSongArtistsBinding fragmentSongArtistsBinding2 = this.mBindView;
            // A span count of 1 lays the artists out one per row.
            fragmentSongArtistsBinding2.recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
            Log.e(TAG, "onCreateView: ");
            FragmentSongArtistsBinding fragmentSongArtistsBinding3 = this.mBindView;
            fragmentSongArtistsBinding3.recyclerView.addItemDecoration(new ItemDecorationListener(2, 8, true));
            this.artistAdapter = new ArtistAdapter();
            FragmentSongArtistsBinding fragmentSongArtistsBinding4 = this.mBindView;
            fragmentSongArtistsBinding4.recyclerView.setAdapter(this.artistAdapter);
        }
        // The observer is tied to the view lifecycle owner, so it is dropped when the view is
        // destroyed. Each list it receives replaces allArtists wholesale and is submitted to the
        // adapter.
        getViewModel().mArtistList.observe(getViewLifecycleOwner(), new Observer<List<Artist>>() {
            @Override
            public void onChanged(List<Artist> list) {
                Log.e("TAG", "onChanged: size of artist ========= " + list.size());
                SongArtistFragment songArtistFragment = SongArtistFragment.this;
                ArrayList arrayList = songArtistFragment.allArtists;
                arrayList.clear();
                arrayList.addAll(list);
                ArtistAdapter artistAdapter = songArtistFragment.artistAdapter;
                artistAdapter.submitList(list);
            }
        });
        Log.e(TAG, "onCreateView: size-==  " + getViewModel().mArtistList.getValue());
        Context context2 = getContext();
        if (context2 != null) {
            Log.e(TAG, "onCreateView:context2 ==> " + context2);
            // Only a true result starts a load. A false result leaves isLoading and the list as
            // they were.
            getViewModel().requestPermission(this, context2, 1, new Function1<Boolean, Unit>() {
                @Override // kotlin.jvm.functions.Function1
                public Unit invoke(Boolean granted) {
                    Log.e("TAG", "invoke: " + granted);
                    if (granted) {
                        SongArtistFragment fragment = SongArtistFragment.this;
                        SongArtistViewModel viewModel = fragment.getViewModel();
                        Log.e("TAG", "invoke: a ==> " + viewModel);
                        // Load the artists only when none have been loaded yet
                        if (viewModel.mArtistList.getValue() == null
                                || ((Collection) StringFormatUtils.getLiveValue(viewModel.mArtistList, "artists.value!!")).isEmpty()) {
                            // The view model is scoped to the fragment and survives configuration
                            // changes, so a recreated view finds the earlier artists and skips the
                            // reload. The null test comes first so that getLiveValue only sees a
                            // non-null value.
                            AsyncTask artistDataAsynctask = viewModel.artistDataAsynctask;
                            if (artistDataAsynctask != null) {
                                // cancel(true) asks the earlier task to stop, interrupting its
                                // thread if it is running, before the field is replaced with the
                                // new task.
                                artistDataAsynctask.cancel(true);
                            }
                            // isLoading stays true until ArtistListLoadedCallback clears it when
                            // the new task reports its list.
                            viewModel.isLoading.setValue(Boolean.TRUE);
                            (viewModel.artistDataAsynctask = new ArtistDataAsynctask(fragment.getContext(),
                                    new ArtistListLoadedCallback(viewModel))).execute(new Void[0]);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        FragmentSongArtistsBinding fragmentSongArtistsBinding5 = this.mBindView;
        return fragmentSongArtistsBinding5.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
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
