/*
 * Takes a Boolean result for an AllMediaFragment. On true, it creates a GetMediaAsynctask for the
 * fragment's mediaFolder, but only when the video view model's mListMediaDevice is unset or empty,
 * so an existing list is not reloaded. The photo and non-photo cases differ only in the sixth
 * argument, 1 or 2. On false, it clears isLoading and marks IsAllFolderEmpty.
 */
package com.example.castingfull.chromecast.app.util.screens.mediafragments;

import android.content.Context;
import android.util.Log;

import com.example.castingfull.chromecast.StringFormatUtils;
import com.example.castingfull.chromecast.model.MediaItem;
import com.example.castingfull.chromecast.ui.vms.AllMediaFragmentVideo;
import com.example.castingfull.chromecast.ui.fragments.gallery.AllMediaFragment;
import com.example.castingfull.chromecast.ui.fragments.gallery_new.GetMediaAsynctask;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AllMediaListFunction implements Function1<Boolean, Unit> {

    public final Context context;
    public final AllMediaFragment allMediaFragment;

    public AllMediaListFunction(AllMediaFragment allMediaFragment, Context context) {
        this.allMediaFragment = allMediaFragment;
        this.context = context;
    }


    @Override
    public Unit invoke(Boolean aBoolean) {
        Log.e("TAG", "invoke: ==> " + aBoolean);
        // Unboxing means a null argument throws NullPointerException here.
        if (aBoolean) {
            AllMediaFragmentVideo videoViewModel =
                    allMediaFragment.getFragmentVideo();
            // The || short-circuits, so getLiveValue is reached only when the value is non-null. A
            // non-empty list skips the whole block.
            if (videoViewModel.mListMediaDevice.getValue() == null || 
                    ((Collection) StringFormatUtils.getLiveValue(videoViewModel.mListMediaDevice, "mediaList.value!!")).isEmpty()) {
                if (videoViewModel.isPhoto) {
                    // The result callback returns Unit without using the delivered items.
                    new GetMediaAsynctask(context, videoViewModel.mediaFolder, false, false, true, 1, 1, false, new Function1<ArrayList<MediaItem>, Unit>() {
                        @Override
                        public Unit invoke(ArrayList<MediaItem> data) {
                            return Unit.INSTANCE;
                        }
                    });
                } else {
                    new GetMediaAsynctask(context, videoViewModel.mediaFolder, false, false, true, 2, 1, false, new Function1<ArrayList<MediaItem>, Unit>() {
                        @Override
                        public Unit invoke(ArrayList<MediaItem> data) {
                            return Unit.INSTANCE;
                        }
                    });
                }
            }
        } else {
            // The false path stops the loading state and flags the folder list as empty, in that
            // order.
            allMediaFragment.getFragmentVideo().isLoading.setValue(false);
            allMediaFragment.getFragmentVideo().IsAllFolderEmpty.setValue(true);
        }

        // Returning Unit.INSTANCE satisfies the Function1 contract from Java.
        return Unit.INSTANCE;
    }
}
