/*
 * Sorts by forwarding each compare call to one of five static comparison helpers, chosen by a
 * numeric type, and passes the stored Function2 along with both elements.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

// Shared comparator whose type selects which sort lambda is invoked.
public final class ComparatorDispatcher implements Comparator {
    /**
     * Chooses the helper. The values 0, 1, 2 and 3 each have their own case, and any other value,
     * negative ones included, falls to the default media-item comparison.
     */
    public final int type;
    public final Function2 function;

    public ComparatorDispatcher(Function2 function2, int i) {
        this.type = i;
        this.function = function2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {

        // The sign of the result comes unchanged from the chosen helper, so the ordering depends
        // entirely on that helper and on the Function2 it receives.
        switch (this.type) {
            case 0:

                return AllMediaFolderFragment.invokeComparator(this.function, obj, obj2);
            case 1:

                return MediaFetcher.compareMedia(this.function, obj, obj2);
            case 2:

                return SavePhotoDirectoryAsynctask.compareFolders(this.function, obj, obj2);
            case 3:

                return SaveVideoDirectoryAsynctask.compareFolders(this.function, obj, obj2);
            default:

                return SaveVideoDirectoryAsynctask.compareMediaItems(this.function, obj, obj2);
        }
    }
}
