/*
 * On Android 13 and later, asks for the notification permission at each creation while it is not
 * granted. handlePermissionResult receives the answer and posts it on onPermissionGranted for
 * subclasses to observe.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

/** Asks for the notification permission (Android 13+), which the stream's notification needs. */
abstract class NotificationPermissionActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId) {
    /**
     * Gets no value when no request is made, which happens below Android 13 or when the permission
     * is already granted.
     */
    val onPermissionGranted = MutableLiveData<Boolean>()

    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), @Suppress("UNCHECKED_CAST") (PermissionResultListener(this, 1) as ActivityResultCallback<Boolean>))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // Launching from onCreate works because the launcher was registered while the activity
            // was being constructed.
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    companion object {
        @JvmStatic
        fun handlePermissionResult(activity: NotificationPermissionActivity, isGranted: Boolean) {
            // Uses setValue, so it has to be called on the main thread.
            activity.onPermissionGranted.value = isGranted
        }
    }
}
