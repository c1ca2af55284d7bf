/*
 * Forwards a click to one view of the CastOptionContainerAct by finding it by id and calling
 * performClick, so that view's own listener runs; the branch fixed at construction selects the
 * search button or one of three tab views.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.view.View;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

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
                activity.findViewById(R.id.ivSearch).performClick();
                break;
            case 1:
                activity.findViewById(R.id.ltTabSongs).performClick();
                break;
            case 2:
                activity.findViewById(R.id.ltTabAlbum).performClick();
                break;
            // Unknown branches click the folder tab.
            default:
                activity.findViewById(R.id.ltTabFolder).performClick();
                break;
        }
    }
}
