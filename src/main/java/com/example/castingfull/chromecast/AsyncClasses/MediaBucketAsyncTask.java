/*
 * Loads a list of media buckets in the background, choosing images or videos by the flag given at
 * construction, and passes the list to a callback. The image path also gets the folder view model,
 * and both loads go through a MediaRepository built from the same context.
 */
package com.example.castingfull.chromecast.AsyncClasses;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.example.castingfull.chromecast.connection.MediaRepository;
import com.example.castingfull.chromecast.ui.vms.AllFolderViewModel;
import com.example.castingfull.chromecast.model.MediaBucket;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MediaBucketAsyncTask extends AsyncTask {
    public final Context mContext;
    public final boolean imageMode;

    public final MediaRepository repository;
    public final Function1<ArrayList<MediaBucket>, Unit> listener;
    public AllFolderViewModel allFolderViewModel;

    @Override
    public final Object doInBackground(Object[] params) {
        // The flag is fixed at construction, so one task instance loads only one kind of media.
        if (this.imageMode) {
            return this.repository.getImageListTemp(allFolderViewModel);
        } else {
            return this.repository.getVideoList();
        }
    }

    public MediaBucketAsyncTask(Context mContext, boolean imageMode, Function1<? super ArrayList<MediaBucket>, Unit> listener, AllFolderViewModel allFolderViewModel) {
        this.mContext = mContext;
        this.imageMode = imageMode;
        this.listener = (Function1<ArrayList<MediaBucket>, Unit>) listener;
        this.repository = new MediaRepository(mContext);
        this.allFolderViewModel = allFolderViewModel;
    }

    @Override
    public void onPostExecute(Object data) {
        // The cast routes to the typed overload, which reads the list's size, so the repository
        // must return a non-null list.
        onPostExecute((ArrayList) data);
    }

    public void onPostExecute(ArrayList<MediaBucket> result) {
        Log.e("TAG", "onPostExecute:  size " + result.size());
        super.onPostExecute(result);
        this.listener.invoke(result);
    }
}
