package com.pelvalix.mirror.cast.share.tv.device.app.old.ui

import android.app.Activity
import androidx.viewbinding.ViewBinding

/** Binds the activity's views on first use (after setContentView). */
fun <A : Activity, T : ViewBinding> A.viewBinding(bind: (A) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { bind(this) }
