/*
 * Turns a list of media items into slides: onCreateViewHolder inflates a slide layout and wraps it
 * in a holder with its own view model, and onBindViewHolder loads the item at each position into
 * that view model and hands it to the binding. The adapter reads the list it was given and keeps
 * no copy.
 */
package com.example.castingfull.chromecast.chromecastimageadapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.ui.vms.AllMediaViewModel;
import com.example.castingfull.databinding.RecyclerItemSlideBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Shows one slide per media item, in list order.
 */
public final class SlidePhotoAdapter extends RecyclerView.Adapter<SlidePhotoAdapter.SlidePhotoViewHolder> {

    /**
     * Held by reference, so later changes to the list only appear after a notify call.
     */
    public final ArrayList<MediaItem> mMediaList;

    /**
     * The list must not be null, since getItemCount calls size() on it.
     */
    public SlidePhotoAdapter(@NotNull ArrayList<MediaItem> allMediaList) {
        this.mMediaList = allMediaList;
    }

    @Override
    public int getItemCount() {
        return mMediaList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SlidePhotoViewHolder holder, int position) {

        // If the list shrank without a notify call, this index can be out of range and get throws.
        MediaItem mediaItem = mMediaList.get(position);

        AllMediaViewModel viewModel = holder.allMediaViewModel;
        viewModel.setMediaItem(mediaItem);
        // The binding is given the view model after its item is replaced, so the slide shows the
        // item at this position.
        holder.mBind.setViewModel(holder.allMediaViewModel);
    }

    @NotNull
    @Override
    public SlidePhotoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType){
        // Passing false leaves attaching the view to the RecyclerView.
        RecyclerItemSlideBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_slide,parent,false,
                DataBindingUtil.getDefaultComponent());
        return new SlidePhotoAdapter.SlidePhotoViewHolder(binding);
    }

    /**
     * No click listener is set here, so slides handle no taps themselves.
     */
    public final static class SlidePhotoViewHolder extends RecyclerView.ViewHolder{
        public SlidePhotoViewHolder(RecyclerItemSlideBinding mBind) {
            super(mBind.getRoot());
            this.mBind = mBind;
            // One view model per holder, reused; each bind swaps in the item at that position.
            this.allMediaViewModel = new AllMediaViewModel();
        }

        @NotNull
        public final RecyclerItemSlideBinding mBind;

        @NotNull
        public AllMediaViewModel allMediaViewModel;
    }
}
