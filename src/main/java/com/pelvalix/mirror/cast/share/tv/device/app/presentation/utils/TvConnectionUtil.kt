/*
 * Asks a cast listener to connect this device and catches any exception it throws.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import com.connectsdk.device.ConnectableDevice
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.call.CastControlListener

fun ConnectableDevice.connectToTv(castControlListener: CastControlListener) {
    // Exceptions are only printed, so the caller gets no signal of failure.
    try {
        castControlListener.ConnectDevice(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
