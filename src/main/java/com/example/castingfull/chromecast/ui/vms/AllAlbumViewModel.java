/*
 * Exposes observable details of one media group for the UI: its id, cover path, name and item
 * count.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AllAlbumViewModel extends ViewModel {

    public MutableLiveData<String> mMediaID = new MutableLiveData<>();

    public MutableLiveData<String> mMediaCoverImagePath = new MutableLiveData<>();

    public MutableLiveData<String> mMediaName = new MutableLiveData<>();

    public MutableLiveData<Integer> mMediaCount = new MutableLiveData<>();

    /**
     * This field is final and starts at true, so observers read true until a caller sets another
     * value; the other fields start empty.
     */
    public final MutableLiveData<Boolean> mMediaIsMimeType = new MutableLiveData<>(true);
}
