/*
 * Permission-aware view model for the folder list, holding the folder flag given at construction
 * and a reference to the bucket-loading task.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;

import com.example.castingfull.chromecast.model.MediaBucket;
import com.example.castingfull.chromecast.AsyncClasses.MediaBucketAsyncTask;

import java.util.List;

public final class AllFolderViewModel extends BasePermissionViewModel {

    public final boolean isAllFolder;

    public MediaBucketAsyncTask mediaBucketAsyncTask;

    /**
     * Filled by AllFolderBucketListener, which also clears the inherited isLoading flag.
     */
    public final MutableLiveData<List<MediaBucket>> mMutableListBucket = new MutableLiveData<>();

    public AllFolderViewModel(boolean z) {
        this.isAllFolder = z;
    }

}
