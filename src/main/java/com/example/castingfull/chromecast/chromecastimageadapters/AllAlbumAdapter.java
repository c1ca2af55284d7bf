/*
 * Shows media buckets (albums) in a RecyclerView and opens a bucket's media screen when a row is
 * tapped. ListAdapter keeps the current list and diffs updates with AllAlbumDiffUtil.
 * onCreateViewHolder inflates a data-bound row whose holder owns one AllAlbumViewModel for its
 * whole life. onBindViewHolder copies the bucket's fields into that view model's LiveData and
 * attaches it to the binding. The click listener later reads the same values back from the binding
 * to build the navigation arguments, so binding must have run before a click can navigate.
 */
package com.example.castingfull.chromecast.chromecastimageadapters;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.model.MediaBucket;
import com.example.castingfull.chromecast.castfiletyp.ImageTyps;
import com.example.castingfull.chromecast.ui.vms.AllAlbumViewModel;
import com.example.castingfull.databinding.RecyclerItemAlbumBinding;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class AllAlbumAdapter extends ListAdapter<MediaBucket, RecyclerView.ViewHolder> {
    public AllAlbumAdapter() {
        super(new AllAlbumDiffUtil());
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        boolean isImage;
        MediaBucket mediaBucket = (MediaBucket) getCurrentList().get(position);
        // The cast holds because onCreateViewHolder returns only AllAlbumViewHolder instances.
        AllAlbumViewHolder allAlbumViewHolder = (AllAlbumViewHolder) holder;
        // The holder's view model is reused on every rebind, so each field set below overwrites
        // the previous bucket's value; a field left unset here would keep showing data from an
        // earlier bucket.
        AllAlbumViewModel allAlbumViewModel = allAlbumViewHolder.allAlbumViewModel;
        Log.e("TAG", "onBindViewHolder:mediaBucket.getName ==> " + mediaBucket.getName());

        // Putting the name view in the selected state is what a TextView needs before marquee
        // scrolling of a long name can run.
        allAlbumViewHolder.recyclerItemAlbumBinding.textviewName.setSelected(true);
        allAlbumViewModel.mMediaID.setValue(mediaBucket.getId());
        allAlbumViewModel.mMediaCoverImagePath.setValue(mediaBucket.getCoverImagePath());
        allAlbumViewModel.mMediaName.setValue(mediaBucket.getName());
        allAlbumViewModel.mMediaCount.setValue(mediaBucket.getMediaCount());
        // Only IMAGE buckets count as photos: a VIDEO or AUDIO bucket stores false, and that flag
        // later travels to the next screen as is_photo.
        if (mediaBucket.getItemType() == ImageTyps.IMAGE) {
            isImage = true;
        } else {
            isImage = false;
        }

        allAlbumViewModel.mMediaIsMimeType.setValue(isImage);
        // The view model is attached after all its values are set, so the layout reads this
        // bucket's data and not a mix with the previous one.
        allAlbumViewHolder.recyclerItemAlbumBinding.setViewModel(allAlbumViewHolder.allAlbumViewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        RecyclerItemAlbumBinding recyclerItemAlbumBinding = (RecyclerItemAlbumBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_item_album, viewGroup, false, DataBindingUtil.getDefaultComponent());
        return new AllAlbumViewHolder(recyclerItemAlbumBinding);
    }

    public static final class AllAlbumViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final AllAlbumViewModel allAlbumViewModel;
        @NotNull
        public final RecyclerItemAlbumBinding recyclerItemAlbumBinding;

        public AllAlbumViewHolder(@NotNull RecyclerItemAlbumBinding recyclerItemAlbumBinding) {
            super(recyclerItemAlbumBinding.getRoot());
            this.recyclerItemAlbumBinding = recyclerItemAlbumBinding;
            this.allAlbumViewModel = new AllAlbumViewModel();
            // The listener keeps a reference to this holder rather than to a bucket, so a click
            // reads whatever the holder was last bound to.
            recyclerItemAlbumBinding.setOnClickListener(new OnItemClickListener(this));
        }

        public static final class OnItemClickListener implements View.OnClickListener {
            public OnItemClickListener(AllAlbumViewHolder allAlbumViewHolder){
                this.allAlbumViewHolder = allAlbumViewHolder;
            }

            /** Opens the media list of the clicked album. */
            @Override
            public final void onClick(View view) {
                // Values come from the binding's view model, not from the adapter list; the title,
                // bucket id and photo flag must each be non-null, otherwise the click does
                // nothing.
                AllAlbumViewModel viewModel = this.allAlbumViewHolder.recyclerItemAlbumBinding.getViewModel();
                if (viewModel != null) {
                    LiveData name = viewModel.mMediaName;
                    if (name != null) {
                        String title = (String) name.getValue();
                        if (title != null) {
                            LiveData dataId = viewModel.mMediaID;
                            if (dataId != null) {
                                String bucketId = (String) dataId.getValue();
                                if (bucketId != null) {
                                    LiveData mimeType = viewModel.mMediaIsMimeType;
                                    if (mimeType != null) {
                                        Boolean isPhoto = (Boolean) mimeType.getValue();
                                        if (isPhoto != null) {
                                            boolean booleanValue = isPhoto.booleanValue();
                                            // Example: a VIDEO bucket named Camera with id "42"
                                            // gives title Camera, bucket_id "42" and is_photo
                                            // false.
                                            Bundle bundleOf = BundleKt.bundleOf(new Pair("title", title), new Pair("bucket_id", bucketId), new Pair("is_photo", Boolean.valueOf(booleanValue)));
                                            // findNavController searches the clicked view's
                                            // hierarchy, so the list must sit inside a navigation
                                            // host for this call to succeed.
                                            Navigation.findNavController(view).navigate(R.id.all_media_fragment, bundleOf);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            public final AllAlbumViewHolder allAlbumViewHolder;
        }
    }
}
