/*
 * Holds an observable artist list and a reference to an ArtistDataAsynctask, in addition to the
 * state it inherits from BasePermissionViewModel.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;

import com.example.castingfull.chromecast.model.Artist;
import com.example.castingfull.chromecast.AsyncClasses.ArtistDataAsynctask;

import java.util.List;

public final class SongArtistViewModel extends BasePermissionViewModel {

    public MutableLiveData<List<Artist>> mArtistList = new MutableLiveData<>();

    public ArtistDataAsynctask artistDataAsynctask;
}
