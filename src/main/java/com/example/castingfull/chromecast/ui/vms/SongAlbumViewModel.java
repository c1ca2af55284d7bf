/*
 * Holds an observable album list and a reference to an AlbumDataAsyncTask, in addition to the
 * state it inherits from BasePermissionViewModel.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;

import com.example.castingfull.chromecast.model.Album;
import com.example.castingfull.chromecast.AsyncClasses.AlbumDataAsyncTask;

import java.util.List;

public final  class SongAlbumViewModel extends BasePermissionViewModel {

    public MutableLiveData<List<Album>> mAlbumList = new MutableLiveData<>();

    public AlbumDataAsyncTask albumDataAsyncTask;
}
