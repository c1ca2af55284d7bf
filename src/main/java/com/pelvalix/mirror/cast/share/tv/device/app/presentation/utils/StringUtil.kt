/*
 * Declares a `Context` extension whose body is empty, so calling it has no effect.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.content.Context

fun Context.actionPrefix() {
}
