/*
 * Exposes a song's title, its artist and a Uri held in mSongId as observable LiveData; all three
 * have no value until a caller sets them.
 */
package com.example.castingfull.chromecast.ui.vms;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SongAdapterViewModel extends ViewModel {

    public MutableLiveData<String> mSongTitle = new MutableLiveData<>();;

    public MutableLiveData<String> mSongArtist = new MutableLiveData<>();;

    public MutableLiveData<Uri> mSongId = new MutableLiveData<>();
}
