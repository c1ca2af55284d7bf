/*
 * Reacts to each ServiceState the stream service posts. When the service waits for the
 * screen-capture permission, it opens the system request once. When streaming starts, it sets the
 * shared HomeAct.icConnected flag and posts true on onConnectionChange. handleActivityResult takes
 * the request's result, clears the pending flag, and sends the service either the result data or
 * Exit.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old.ui

import android.app.Activity
import android.content.Context
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.AppService
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.ServiceMessage
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.helper.IntentAction
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.HomeAct
import java.lang.ref.WeakReference

/**
 * Follows the stream service: asks for the screen-capture permission when the service waits for
 * it, hands the result to the service, and reports the stream's start through onConnectionChange
 * (and HomeAct.icConnected).
 */
abstract class CastPermissionActivity(@LayoutRes contentLayoutId: Int) : NotificationPermissionActivity(contentLayoutId) {
    /**
     * Only ever receives true, on the switch to streaming; a stop just clears HomeAct.icConnected.
     */
    val onConnectionChange = MutableLiveData<Boolean>()
    /**
     * Keeps repeated waiting states from opening a second request while one is on screen, and is
     * reset in handleActivityResult.
     */
    private var isCastPermissionPending = false

    private val castPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), @Suppress("UNCHECKED_CAST") (PermissionResultListener(this, 0) as ActivityResultCallback<ActivityResult>))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppService.serviceMessageLiveData.observe(this) { message ->
            if (message is ServiceMessage.ServiceState) onServiceState(message)
        }
    }

    private fun onServiceState(state: ServiceMessage.ServiceState) {
        if (state.waitingCastPermission && !isCastPermissionPending) {
            isCastPermissionPending = true
            val projectionManager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            castPermissionLauncher.launch(projectionManager.createScreenCaptureIntent())
        }
        // The flag makes this fire once per start of streaming, even if the service posts the same
        // state again.
        if (state.isStreaming && !HomeAct.icConnected) {
            HomeAct.icConnected = true
            onConnectionChange.value = true
        } else if (!state.isStreaming) {
            HomeAct.icConnected = false
        }
    }

    companion object {
        @JvmStatic
        fun handleActivityResult(activity: CastPermissionActivity, result: ActivityResult) {
            activity.isCastPermissionPending = false
            val data = result.data
            // A cancelled request, or one that returns no data, sends Exit instead.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // The window is held weakly, so the service's reference does not keep this
                // activity alive.
                AppService.standInWindow = WeakReference(activity.window)
                IntentAction.CastIntent(data).sendToAppService(activity)
            } else {
                IntentAction.Exit.sendToAppService(activity)
            }
        }
    }
}
