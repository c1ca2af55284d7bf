/*
 * Holds the path of one selected media item and whether it is a video, for the UI to observe.
 */
package com.example.castingfull.chromecast.ui.vms;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.castfiletyp.ImageTyps;

public final class AllMediaViewModel extends ViewModel {

    public final MutableLiveData<String> mMediaPath = new MutableLiveData<>();

    public final MutableLiveData<Boolean> mIsMediaType = new MutableLiveData<>(false);

    /**
     * Copies the item's path and sets mIsMediaType to true only when the item's type equals
     * ImageTyps.VIDEO, so any other type reads false. Because it uses setValue, call it on the
     * main thread.
     */
    public final void setMediaItem(MediaItem mediaItem) {
        this.mMediaPath.setValue(mediaItem.getPath());
        Log.e("TAG", "setMediaItem: AllMediaViewModel" + mediaItem.getPath());
        this.mIsMediaType.setValue(mediaItem.getItemType() == ImageTyps.VIDEO);
    }
}
