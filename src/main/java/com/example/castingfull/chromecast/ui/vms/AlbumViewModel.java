/*
 * Holds observable details of one album for the UI; the class has no methods, so callers set and
 * observe each value directly.
 */
package com.example.castingfull.chromecast.ui.vms;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AlbumViewModel extends ViewModel {

    public MutableLiveData<String> mAlbumTitle = new MutableLiveData<>();

    public MutableLiveData<String> mAlbumArtist = new MutableLiveData<>();

    public MutableLiveData<Uri> mAlbumUri = new MutableLiveData<>();

    /**
     * Starts at -1 rather than null, so observers read that value until an album id is set.
     */
    public MutableLiveData<Long> mAlbumID = new MutableLiveData<>(-1L);
}
