package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.view.View;

/**
 * Branch 0 is search. Branches 1 to 3 select the songs, album and folder tabs.
 */
public final class CastOptionClickListener implements View.OnClickListener {
    public final CastOptionContainerAct activity;
    public final int branch;

    public CastOptionClickListener(CastOptionContainerAct act, int branch) {
        this.branch = branch;
        this.activity = act;
    }

    @Override
    public void onClick(View view) {
        switch (branch) {
            case 0:
                CastOptionContainerAct.onSearchClick(activity, view);
                break;
            case 1:
                CastOptionContainerAct.onTabSongsClick(activity, view);
                break;
            case 2:
                CastOptionContainerAct.onTabAlbumClick(activity, view);
                break;
            // Any value outside 0 to 2 selects the folder tab.
            default:
                CastOptionContainerAct.onTabFolderClick(activity, view);
                break;
        }
    }
}
