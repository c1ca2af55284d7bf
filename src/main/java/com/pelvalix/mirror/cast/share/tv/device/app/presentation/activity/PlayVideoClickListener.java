package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity;

import android.view.View;

/**
 * One listener class for the video controls. The branch picks options, play/pause, mute, or full
 * screen for any value above 2.
 */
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
            PlayVideoAct.onOptionsButtonClick(activity, view);
            break;
        case 1:
            PlayVideoAct.onPlayPauseButtonClick(activity, view);
            break;
        case 2:
            PlayVideoAct.onMuteButtonClick(activity, view);
            break;
        default:
            PlayVideoAct.onFullScreenButtonClick(activity, view);
            break;
    }
}
}
