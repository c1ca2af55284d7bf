/*
 * Shows media items in a RecyclerView and reports taps to a caller-supplied callback with the
 * tapped row's position. ListAdapter holds the current list and diffs updates through
 * AllMediaDiffUtil. Each holder creates one AllMediaViewModel; onBindViewHolder hands it the item
 * and attaches it to the row binding, and the click listener forwards the holder's adapter
 * position to the stored callback.
 */
package com.example.castingfull.chromecast.chromecastimageadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.castingfull.R;
import com.example.castingfull.chromecast.model.MediaDevice;
import com.example.castingfull.chromecast.ui.vms.AllMediaViewModel;
import com.example.castingfull.databinding.RecyclerItemMediaBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Displays media files; the callback receives the adapter position of the clicked item.
 */
public final class AllMediaAdapter extends ListAdapter<MediaDevice, RecyclerView.ViewHolder> {

    /**
     * Called from each row click, on the main thread, with the boxed adapter position; its return
     * value is ignored.
     */
    public final Function1<Integer, Unit> allMediaFunction;

    public AllMediaAdapter(Function1<? super Integer, Unit> function1) {
        super(new AllMediaDiffUtil());
        // The cast is sound because a function that accepts any supertype of Integer also accepts
        // an Integer.
        this.allMediaFunction = (Function1<Integer, Unit>) function1;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MediaDevice allMediaDevice = getCurrentList().get(position);
        AllMediaViewHolder allMediaViewHolder = (AllMediaViewHolder) holder;
        // The same view model is pointed at each item this holder is bound to, replacing the
        // previous item.
        allMediaViewHolder.allMediaViewModel.setMediaItem(allMediaDevice);
        allMediaViewHolder.recyclerItemMediaBinding.setViewModel(allMediaViewHolder.allMediaViewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        RecyclerItemMediaBinding recyclerItemMediaBinding = (RecyclerItemMediaBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_item_media, viewGroup, false, DataBindingUtil.getDefaultComponent());
        return new AllMediaViewHolder(this, recyclerItemMediaBinding);
    }

    public final class AllMediaViewHolder extends RecyclerView.ViewHolder {

        public AllMediaViewHolder(AllMediaAdapter allMediaAdapter, RecyclerItemMediaBinding recyclerItemMediaBinding) {
            super(recyclerItemMediaBinding.getRoot());
            this.allMediaAdapter = allMediaAdapter;
            this.recyclerItemMediaBinding = recyclerItemMediaBinding;
            this.allMediaViewModel = new AllMediaViewModel();
            // The listener captures the holder, so the position is resolved at click time rather
            // than at bind time.
            recyclerItemMediaBinding.setOnClickListener(new AllMediaItemClickListener(this));
        }

        public final AllMediaAdapter allMediaAdapter;
        public final RecyclerItemMediaBinding recyclerItemMediaBinding;
        public final AllMediaViewModel allMediaViewModel;

        public final class AllMediaItemClickListener implements View.OnClickListener {
            public final AllMediaViewHolder viewHolder;

            public AllMediaItemClickListener(AllMediaViewHolder viewHolder) {
                this.viewHolder = viewHolder;
            }

            @Override
            public final void onClick(View view) {
                AllMediaViewHolder allMediaViewHolder = this.viewHolder;
                // getAdapterPosition reflects moves and removals made since binding; while the row
                // is being removed it is RecyclerView.NO_POSITION (-1), and that value reaches the
                // callback unchanged.
                allMediaViewHolder.allMediaAdapter.allMediaFunction.invoke(allMediaViewHolder.getAdapterPosition());
            }
        }
    }
}
