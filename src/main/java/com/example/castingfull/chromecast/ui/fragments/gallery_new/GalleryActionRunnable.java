/*
 * Runs one of three gallery loading actions on a fragment, chosen by type: 0 loads picture
 * directories, 1 loads video directories, and anything else reloads the gallery.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new;

// Shared runnable whose type selects which fragment action runs.
public final class GalleryActionRunnable implements Runnable {
    /**
     * Any value other than 0 and 1 takes the default branch, so an unknown type reloads the
     * gallery instead of failing.
     */
    public final int type;
    public final AllMediaFolderFragment fragment;

    public GalleryActionRunnable(AllMediaFolderFragment allMediaFolderFragment, int i) {
        this.type = i;
        this.fragment = allMediaFolderFragment;
    }

    @Override
    public final void run() {

        switch (this.type) {
            case 0:

                AllMediaFolderFragment.loadPictureDirectories(this.fragment);
                return;
            case 1:

                AllMediaFolderFragment.loadVideoDirectories(this.fragment);
                return;
            default:

                AllMediaFolderFragment$refreshMediaBroadcast$1.reloadGallery(this.fragment);
                return;
        }
    }
}
