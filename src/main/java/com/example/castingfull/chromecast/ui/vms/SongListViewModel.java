/*
 * Permission-aware view model holding the album and artist ids given at construction, live data
 * for the loaded songs and a reference to the song-loading task.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;

import com.example.castingfull.chromecast.model.Song;
import com.example.castingfull.chromecast.AsyncClasses.SongAsyncTask;

import java.util.List;

public final class SongListViewModel extends BasePermissionViewModel {

    public final long mAlbumId;

    public final long mArtistId;

    public SongAsyncTask songAsyncTask;

    /**
     * Starts empty, so observers see no list until one is set.
     */
    public MutableLiveData<List<Song>> mLiveSongList = new MutableLiveData<>();

    public SongListViewModel(long j, long j2) {
        this.mAlbumId = j;
        this.mArtistId = j2;
    }

}
