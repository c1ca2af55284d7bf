/*
 * Sets system bar colors and toggles the light status bar appearance on an activity's window.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager

fun Activity.changeNavigationBarColor(color: Int){
    window.apply {
        // Colors assigned to the system bars take effect only while the window draws their
        // backgrounds, so the flag is added first.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        navigationBarColor = color
    }
}

fun Activity.changeStatusBarColor(color:Int){
    window.apply {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

fun Activity.setStatusBarUiTheme(isLight: Boolean) {
    window?.decorView?.apply {
        systemUiVisibility = if (isLight) {
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Masking with the inverted bit clears only the light status bar flag and keeps every
            // other visibility flag.
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
