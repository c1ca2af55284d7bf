/*
 * Formats a millisecond duration as a clock-style string for video lengths.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import java.util.concurrent.TimeUnit

fun Long.formatVideoDuration(): String {
    val hours = TimeUnit.MILLISECONDS.toHours(this).toInt() % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this).toInt() % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(this).toInt() % 60

    // For example, 3,725,000 ms gives 1h 2m 5s, shown as "1:02:05". 65,000 ms gives "01:05", and
    // anything under one second gives "00:00".
    return when {
        hours > 0 -> String.format("%d:%02d:%02d", hours, minutes, seconds)
        minutes > 0 -> String.format("%02d:%02d", minutes, seconds)
        seconds > 0 -> String.format("00:%02d", seconds)
        else -> "00:00"
    }
}
