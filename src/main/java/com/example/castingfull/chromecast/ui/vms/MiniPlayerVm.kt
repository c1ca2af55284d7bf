/*
 * Holds the mini player's playback state as LiveData fields that can be observed and replaced. It
 * starts as buffering, with position and duration at 0 and an empty Song until real values are
 * set.
 */
package com.example.castingfull.chromecast.ui.vms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.connectsdk.service.capability.MediaControl
import com.example.castingfull.chromecast.model.Song

class MiniPlayerVm : ViewModel() {
    var playStateStatusMutableLiveData: MutableLiveData<MediaControl.PlayStateStatus> = MutableLiveData(MediaControl.PlayStateStatus.Buffering)
    var currentPosition: MutableLiveData<Long>
    var totalDuration: MutableLiveData<Long>
    var lastSelectedSong: MutableLiveData<Song>
    init {
        currentPosition = MutableLiveData(0L)
        totalDuration = MutableLiveData(0L)
        lastSelectedSong = MutableLiveData(Song())
    }
}
