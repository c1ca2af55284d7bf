/*
 * Sends audio, image and video items to a connected TV through the shared chromeCastConnection
 * object, and tears that connection down. Each cast function wraps the item's name and path in a
 * MediaItem tagged with a media type, then passes it to showMedia with the calling activity.
 * disconnectTv runs the completion callback, stops the local HTTP server, closes the launch
 * session and detaches the connected device, setting each reference to null.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.app.Activity

import com.example.castingfull.chromecast.model.MediaItem
import com.example.castingfull.chromecast.castfiletyp.ImageTyps
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataImages

fun DataAudio.castAudioToTv(mContext: Activity) {
    // The path fills both the second and third arguments, and the last argument is an empty
    // string.
    val mediaItem = MediaItem(
        name,
        path,
        path,
        ImageTyps.AUDIO,
        ""
    )
    chromeCastConnection.mChromeCastConnection.showMedia(
        mediaItem, mContext
    )
}

fun DataImages.castImageToTv(mContext: Activity) {
    val mediaItem = MediaItem(
        name,
        path,
        path,
        ImageTyps.IMAGE,
        ""
    )
    chromeCastConnection.mChromeCastConnection.showMedia(
        mediaItem, mContext
    )
}

/**
 * Takes a DataImages receiver like castImageToTv and differs from it only in the VIDEO type.
 */
fun DataImages.castVideoToTv(mContext: Activity) {
    val mediaItem = MediaItem(
        name,
        path,
        path,
        ImageTyps.VIDEO,
        ""
    )
    chromeCastConnection.mChromeCastConnection.showMedia(
        mediaItem, mContext
    )
}

fun disconnectTv() {
    chromeCastConnection.completionCallback?.invoke()
    chromeCastConnection.nanoHttpServer?.stop()
    chromeCastConnection.nanoHttpServer = null
    chromeCastConnection.mLaunchSession?.close(null)
    chromeCastConnection.mLaunchSession = null
    chromeCastConnection.mMediaControl = null
    // The device is disconnected, and its listener removed before the reference is dropped, so
    // that device no longer calls back here.
    chromeCastConnection.connectableDevice?.disconnect()
    chromeCastConnection.connectableDevice?.removeListener(chromeCastConnection.mConnectableDeviceListener)
    chromeCastConnection.connectableDevice = null
    chromeCastConnection.mLaunchSession = null
    chromeCastConnection.mMediaControl = null
    chromeCastConnection.nanoHttpServer?.stop()
    chromeCastConnection.nanoHttpServer = null
}
