/*
 * Lists artists in a RecyclerView and opens the songs screen for a tapped artist. ListAdapter
 * diffs submitted lists with ArtistDiffUtil. Each holder owns one ArtistViewModel, which
 * onBindViewHolder fills with the artist's name, id and counter before attaching it to the row
 * binding. The click listener reads the name and id back from the binding's view model to build
 * the navigation arguments, and updateList is the way callers replace the shown list.
 */
package com.example.castingfull.chromecast.chromecastimageadapters;

import android.os.Build;
import android.os.Bundle;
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
import com.example.castingfull.chromecast.model.Artist;
import com.example.castingfull.chromecast.ui.vms.ArtistViewModel;
import com.example.castingfull.databinding.RecyclerItemSongArtistBinding;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Displays the list of artists; clicking one opens its songs.
 */
public final class ArtistAdapter extends ListAdapter<Artist, RecyclerView.ViewHolder> {
    public ArtistAdapter() {
        super(new ArtistDiffUtil());
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The holder's view model is reused across rebinds, so name, id and count are each
        // overwritten here for the current artist.
        Artist artist = getCurrentList().get(position);
        ArtistViewHolder artistViewHolder = (ArtistViewHolder) holder;
        ArtistViewModel artistViewModel = artistViewHolder.artistViewModel;

        // Selecting the title view lets a TextView run marquee scrolling for a long name.
        artistViewHolder.mBindView.txtTitle.setSelected(true);
        artistViewModel.mArtistName.setValue(artist.getName());
        artistViewModel.mArtistID.setValue(artist.getId());
        // The count comes from the counter property.
        artistViewModel.count.setValue(artist.getCounter());

        // Attached after the values are set, so the row renders this artist's data in one pass.
        artistViewHolder.mBindView.setViewModel(artistViewHolder.artistViewModel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerItemSongArtistBinding Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.example.castingfull.R.layout.recycler_item_song_artist,
                parent, false, DataBindingUtil.getDefaultComponent());
        return new ArtistViewHolder(Binding);
    }

    /**
     * Hands the list to ListAdapter for diffing and then forces every visible row to rebind. The
     * printed count is the size of the list passed in, so a null list fails at that line.
     */
    public void updateList(List<Artist> list) {
        submitList(list);
        notifyDataSetChanged();
        System.out.println("filter songs : "+list.size());
    }


    public static final class ArtistViewHolder extends RecyclerView.ViewHolder {
        public ArtistViewHolder(RecyclerItemSongArtistBinding mBindView) {
            super(mBindView.getRoot());
            this.mBindView = mBindView;
            // One view model per holder, kept for the holder's whole lifetime.
            this.artistViewModel = new ArtistViewModel();
            //Set click listener
            mBindView.setOnClickListener(new ArtistAdapter.ArtistViewHolder.ArtistItemClickListener(this));
        }

        @NotNull
        public final RecyclerItemSongArtistBinding mBindView;

        @NotNull
        public final ArtistViewModel artistViewModel;

        public static final class ArtistItemClickListener implements View.OnClickListener {
            public ArtistItemClickListener(ArtistAdapter.ArtistViewHolder artistViewHolder){
                this.viewHolder = artistViewHolder;
            }

            @Override
            public final void onClick(View view) {
                // The view model, the name and the id must each be non-null, otherwise the click
                // is ignored and no navigation happens.
                ArtistViewModel artistViewModel = this.viewHolder.mBindView.getViewModel();
                if (artistViewModel != null) {
                    LiveData name = artistViewModel.mArtistName;
                    if (name != null) {
                        String title = (String) name.getValue();
                        if (title != null) {
                            ArtistViewModel artistViewModel2 = this.viewHolder.mBindView.getViewModel();
                            if (artistViewModel2 != null) {
                                LiveData dataId = artistViewModel2.mArtistID;
                                if (dataId != null) {
                                    Long artistId = (Long) dataId.getValue();
                                    if (artistId != null) {
                                        long longValue = artistId.longValue();
                                        Bundle bundleOf;
                                        // The id's bundle key depends on the API level: from API
                                        // 29 it is artist_id, below that album_id, and the title
                                        // is sent in both cases. Example: artist Foo with id 7 on
                                        // API 30 gives title Foo and artist_id 7.
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            bundleOf = BundleKt.bundleOf(new Pair("title", title), new Pair("artist_id", Long.valueOf(longValue)));
                                        } else {
                                            bundleOf = BundleKt.bundleOf(new Pair("title", title), new Pair("album_id", Long.valueOf(longValue)));
                                        }
                                        // Like any findNavController call, this needs the clicked
                                        // view to sit inside a navigation host.
                                        Navigation.findNavController(view).navigate(com.example.castingfull.R.id.songs_fragment, bundleOf);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @NotNull
            public final ArtistAdapter.ArtistViewHolder viewHolder;
        }
    }
}
