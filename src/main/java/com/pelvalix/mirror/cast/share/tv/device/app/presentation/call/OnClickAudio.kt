/*
 * Single-method callback that receives a chosen DataAudio and can be written as a lambda.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.call

import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio

fun interface OnClickAudio {
    fun onClick(audio: DataAudio)
}
