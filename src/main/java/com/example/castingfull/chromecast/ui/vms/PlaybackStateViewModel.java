/*
 * Holds playback settings that survive configuration changes: auto-play, on by default, and the
 * current index.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.ViewModel;

public final class PlaybackStateViewModel extends ViewModel {

    public boolean isAutoPlay = true;

    public int currentIndex;

}
