/*
 * Permission-aware view model holding a list of MediaDevice entries, with a folder name and a
 * photo flag fixed at construction.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;

import com.example.castingfull.chromecast.model.MediaDevice;
import com.example.castingfull.chromecast.AsyncClasses.MediaDeviceAsyncTask;

import java.util.List;

public final class AllMediaFragmentVideo extends BasePermissionViewModel {

    public final String mediaFolder;

    public final boolean isPhoto;

    /**
     * Starts with no value, so observers receive nothing until a list is set.
     */
    public final MutableLiveData<List<MediaDevice>> mListMediaDevice = new MutableLiveData<>();

    public MediaDeviceAsyncTask mediaDeviceAsyncTask;

    public AllMediaFragmentVideo(String str, boolean z) {
        this.mediaFolder = str;
        this.isPhoto = z;
    }

}
