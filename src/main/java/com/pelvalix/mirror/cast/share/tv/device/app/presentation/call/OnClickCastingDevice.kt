/*
 * Single-method callback that delivers a chosen Connect SDK ConnectableDevice and can be written
 * as a lambda.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.call

import com.connectsdk.device.ConnectableDevice

fun interface OnClickCastingDevice {
    fun onClick(connectableDevice: ConnectableDevice)
}
