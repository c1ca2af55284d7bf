/*
 * Forwards a click to one of four PlayVideoAct views, found by id, by calling performClick, so the
 * behaviour lives in those views' own listeners; the branch chosen at construction picks the
 * player, play-pause, mute or full-screen view.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.view.View;

import com.pelvalix.mirror.cast.share.tv.device.app.R;

public final class PlayVideoClickListener implements View.OnClickListener {
public final PlayVideoAct activity;
public final int branch;

public PlayVideoClickListener(PlayVideoAct act, int branch) {
    this.branch = branch;
    this.activity = act;
}

@Override
public void onClick(View view) {
    switch (branch) {
        case 0:
            activity.findViewById(R.id.videoPlayer).performClick();
            break;
        case 1:
            activity.findViewById(R.id.ltPlayPause).performClick();
            break;
        case 2:
            activity.findViewById(R.id.ivMuteUnMute).performClick();
            break;
        default:
            activity.findViewById(R.id.ivFullScreen).performClick();
            break;
    }
}
}
