/*
 * Callback that receives a loaded list of media buckets and pushes it into an AllFolderViewModel's
 * live data.
 */
package com.example.castingfull.chromecast.ui.vms;

import com.example.castingfull.chromecast.model.MediaBucket;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AllFolderBucketListener implements Function1<ArrayList<MediaBucket>, Unit> {

    public final AllFolderViewModel allFolderViewModel;

    public AllFolderBucketListener(AllFolderViewModel allFolderViewModel) {
        this.allFolderViewModel = allFolderViewModel;
    }

    @Override
    public Unit invoke(ArrayList<MediaBucket> arrayList) {
        ArrayList<MediaBucket> arrayList2 = arrayList;
        AllFolderViewModel allFolderViewModel2 = this.allFolderViewModel;
        allFolderViewModel2.mMutableListBucket.setValue(arrayList2);
        allFolderViewModel2.isLoading.setValue(false);
        allFolderViewModel2.IsAllFolderEmpty.setValue(arrayList2.isEmpty());

        return Unit.INSTANCE;
    }

}
