/*
 * Routes a view click to one of two static handlers on a fragment, picking the handler by type and
 * passing the clicked view through.
 */
package com.example.castingfull.chromecast.ui.fragments.gallery_new;

import android.view.View;

// Shared click listener whose type selects which fragment handler runs.
public final class GalleryClickListener implements View.OnClickListener {
    /**
     * The value 0 runs clickCastButton, and every other value, not just 1, runs
     * castLastSelectedItem.
     */
    public final int type;
    public final AllMediaNewFragment fragment;

    public GalleryClickListener(AllMediaNewFragment allMediaNewFragment, int i) {
        this.type = i;
        this.fragment = allMediaNewFragment;
    }

    @Override
    public final void onClick(View view) {


        int i = this.type;
        AllMediaNewFragment allMediaNewFragment = this.fragment;
        switch (i) {
            case 0:

                AllMediaNewFragment.clickCastButton(allMediaNewFragment, view);
                return;
            default:

                AllMediaNewFragment.castLastSelectedItem(allMediaNewFragment, view);
                return;
        }
    }
}
