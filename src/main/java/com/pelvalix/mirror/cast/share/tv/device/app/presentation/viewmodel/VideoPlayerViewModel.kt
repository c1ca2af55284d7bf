/*
 * Holds a video player's seek value and its mute and full-screen flags.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.viewmodel

import androidx.lifecycle.ViewModel

class VideoPlayerViewModel:ViewModel() {
    var videoSeek:Int = 0
    var isMute:Boolean = false
    var isFullScreen:Boolean = false
}
