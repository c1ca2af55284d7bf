/*
 * Shortcuts for setting view visibility: `INVISIBLE` keeps the view's layout space, while `GONE`
 * removes it from layout.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.view.View

internal fun View.invisible(){
    this.visibility = View.INVISIBLE
}

internal fun View.gone(){
    this.visibility = View.GONE
}

internal fun View.visible(){
    this.visibility = View.VISIBLE
}
