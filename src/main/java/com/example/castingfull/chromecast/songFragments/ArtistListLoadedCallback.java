/*
 * Turns a finished artist list into three view-model updates, and is handed to ArtistDataAsynctask
 * as its completion callback in SongArtistFragment.
 */
package com.example.castingfull.chromecast.songFragments;

import com.example.castingfull.chromecast.model.Artist;
import com.example.castingfull.chromecast.ui.vms.SongArtistViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Publishes the loaded artists to the view model and ends its loading state. */
class ArtistListLoadedCallback implements Function1<ArrayList<Artist>, Unit> {
    public final SongArtistViewModel viewModel;

    public ArtistListLoadedCallback(SongArtistViewModel model) {
        viewModel = model;
    }

    @Override
    public Unit invoke(ArrayList<Artist> list) {
        SongArtistViewModel model = viewModel;
        model.mArtistList.setValue(list);
        model.isLoading.setValue(Boolean.FALSE);
        // IsAllFolderEmpty depends only on the list size, so a zero-artist result gives true. The
        // list is stored even when it is empty.
        model.IsAllFolderEmpty.setValue(list.isEmpty());
        return Unit.INSTANCE;
    }
}
