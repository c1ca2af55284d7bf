// Stand-in for the Play-integrity licence check. The Play Integrity service can't be had here, so
// the check always refuses: its token request fails, and onSuccess is never called.
package com.draravo.integrity

import android.app.Activity
import android.util.Log
import com.draravo.Interface.CheckPlayIntegrityStatus
import com.google.android.gms.tasks.Tasks

class AppProtector private constructor(private val activity: Activity) {
    private var appName = ""
    private var packageName = ""

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AppProtector(activity)
    }

    fun appName(name: String) = apply { appName = name }
    fun packageName(name: String) = apply { packageName = name }

    fun checkIntegrity(status: CheckPlayIntegrityStatus) {
        Tasks.forException<Any>(IllegalStateException("Play Integrity is not available for $packageName"))
            .addOnSuccessListener(AppProtectorSuccessListener { status.onSuccess() })
            .addOnFailureListener { Log.w("AppProtector", "integrity check refused: ${it.message}") }
    }
}

/** Hands the integrity token result to the check's callback. */
fun onTaskSuccess(result: Any?, callback: (Any?) -> Unit) {
    callback(result)
}
