/*
 * Shows media buckets in a three-column grid that is fed by the view model's mMutableListBucket
 * LiveData. onCreate reads the "is_photo" argument into IsPhoto before the view model is first
 * created, and the view model's factory passes that flag to its constructor. onCreateView binds
 * the layout, sets isLoading, and runs loadMediaList on a single-thread executor. That method
 * fills a list through MediaRepository and posts it back to the main thread. There,
 * processMediaList passes the list to an AllFolderBucketListener built on the view model.
 */
package com.example.castingfull.chromecast.app.util.screens.mediafragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.castingfull.chromecast.connection.MediaRepository;
import com.example.castingfull.chromecast.model.MediaBucket;
import com.example.castingfull.chromecast.chromecastimageadapters.AllAlbumAdapter;
import com.example.castingfull.chromecast.ui.vms.AllFolderBucketListener;
import com.example.castingfull.chromecast.ui.vms.AllFolderViewModel;
import com.example.castingfull.chromecast.util.ItemDecorationListener;
import com.example.castingfull.databinding.FragmentAllAlbumBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class AllFolderFragment extends Fragment {
    public FragmentAllAlbumBinding binding;
    /**
     * Set in onCreate from the "is_photo" argument, and false when the fragment has no arguments;
     * ViewModelInitializer reads it when the view model is built.
     */
    public boolean IsPhoto;
    /**
     * Resolved on the first getValue call, so IsPhoto must already be set by then; onCreateView is
     * the first place here that reads it, which comes after onCreate.
     */
    public final Lazy<AllFolderViewModel> allFolderViewModelLazy =
            LazyKt.lazy(new ViewModelInitializer(this));

    public AllAlbumAdapter allAlbumAdapter;

    public AllFolderFragment() {
    }

    /**
     * Supplies the lazy view model through a factory, because AllFolderViewModel needs the IsPhoto
     * flag in its constructor.
     */
    public static final class ViewModelInitializer implements Function0<AllFolderViewModel> {
        public final AllFolderFragment allFolderFragment;

        public ViewModelInitializer(AllFolderFragment allFolderFragment) {
            this.allFolderFragment = allFolderFragment;
        }

        @Override
        public AllFolderViewModel invoke() {
            return ViewModelProviders.of(allFolderFragment, new ViewModelProvider.Factory() {
                @NonNull
                @Override
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    // The factory ignores modelClass and returns an AllFolderViewModel, which
                    // matches the class requested by get below. If the fragment's ViewModelStore
                    // already holds one, get returns it and IsPhoto is not read again.
                    return (T) new AllFolderViewModel(allFolderFragment.IsPhoto);
                }
            }).get(AllFolderViewModel.class);
        }
    }


    public final AllFolderViewModel getAllFolderViewModel() {
        return allFolderViewModelLazy.getValue();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // getBoolean returns false when the key is absent.
        IsPhoto = arguments != null ? arguments.getBoolean("is_photo") : false;
    }


    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllAlbumBinding.inflate(inflater, container, false);
        if (binding != null) {

            binding.setViewModel(getAllFolderViewModel());
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
            binding.recyclerView.addItemDecoration(new ItemDecorationListener(3, 8, true));

            allAlbumAdapter = new AllAlbumAdapter();

            binding.recyclerView.setAdapter(allAlbumAdapter);


            Log.e("========", "All Fragment Fragment 1");

            if (allAlbumAdapter != null) {
                // The observer is bound to the view lifecycle, so it stops when the view is
                // destroyed. Each emission replaces the adapter's whole list, and size() is called
                // on it first, so the list must be non-null.
                getAllFolderViewModel().mMutableListBucket.observe(getViewLifecycleOwner(), new Observer<List<MediaBucket>>() {
                    @Override
                    public void onChanged(List<MediaBucket> newList) {
                        Log.e("TAG", "onChanged:==>  " +
                                newList.size());
                        allAlbumAdapter.submitList(newList);

                    }
                });
            }

            Log.e("========", "All Fragment Fragment 2");


            // Raised before loading starts. In this class it is lowered only in onResume, and only
            // once a non-empty list is present.
            getAllFolderViewModel().isLoading.setValue(true);


            // A new executor is made on every onCreateView, so each recreated view loads the media
            // again.
            ExecutorService executor = Executors.newSingleThreadExecutor();

            // Bound to the main looper, so the posted processMediaList runs on the UI thread
            // rather than on the executor thread.
            Handler handler = new Handler(Looper.getMainLooper());

            // Media is loaded on the background executor, then handed back on the main thread
            ArrayList list = new ArrayList();
            executor.execute(() -> loadMediaList(list, handler));
            // shutdown lets the already submitted load finish and then lets the thread end; it
            // does not cancel the task.
            executor.shutdown();


        }
        return binding.getRoot();
    }

    /**
     * Runs on the executor thread. isAllFolder picks image buckets when true and the video list
     * otherwise. Nothing is loaded if the fragment has already detached.
     */
    void loadMediaList(ArrayList list, Handler handler) {

        FragmentActivity activity = getActivity();
        // Returning here skips handler.post, so processMediaList is not called for this load.
        if (activity == null) {
            return;
        }
        if (getAllFolderViewModel().isAllFolder) {
            MediaRepository repo = new MediaRepository(activity);
            List<MediaBucket> listImages =
                    repo.getImageListTemp(getAllFolderViewModel());
            list.addAll(
                    listImages
            );
        }else {
            MediaRepository repo = new MediaRepository(activity);
            List<MediaBucket> listImages =
                    repo.getVideoList();

            list.addAll(
                    listImages
            );
        }

        // The list is filled on this thread and read only after the post, on the main thread.
        handler.post(() -> processMediaList(list));

    }


    /**
     * Runs on the main thread. It casts the raw list to ArrayList<MediaBucket> and hands it to a
     * new AllFolderBucketListener for the current view model.
     */
    void processMediaList(ArrayList list) {

        Log.e("=======", "run: " + list.size());
        Function1<ArrayList<MediaBucket>, Unit> listFunction1 =
                new AllFolderBucketListener(getAllFolderViewModel());
        listFunction1.invoke((ArrayList<MediaBucket>) list);
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the request code and grant results so the view model can act on the permission
        // outcome.
        getAllFolderViewModel().onPermissionResult(requestCode, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();

        if (getAllFolderViewModel() != null) {

            if (getAllFolderViewModel().mMutableListBucket != null) {
                if (getAllFolderViewModel().mMutableListBucket.getValue() != null) {

                    // Loading is cleared here only when a non-empty list already exists, for
                    // example when the fragment is shown again after a completed load. An unset or
                    // empty list leaves isLoading unchanged.
                    if (getAllFolderViewModel().mMutableListBucket.getValue().size() > 0) {

                        getAllFolderViewModel().isLoading.setValue(false);
                    }

                }
            }
        }

    }




}
