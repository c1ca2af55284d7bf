/*
 * Switches the device torch on and off through CameraManager. The manager and camera id are kept
 * in file-level state that offFlash reuses, so onFlash must run first.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

import androidx.core.content.ContextCompat

private var camManager: CameraManager? = null
private var cameraId: String = "0"

fun Context.onFlash() {
    camManager = ContextCompat.getSystemService(this, CameraManager::class.java)
    try {
        // Takes the first id in the camera list and stores it for offFlash.
        cameraId = camManager?.cameraIdList?.get(0).toString()
        camManager?.setTorchMode(cameraId, true)
    } catch (ex: CameraAccessException) {
        // Only CameraAccessException is caught, and it is printed rather than rethrown.
        ex.printStackTrace()
        println("flash error : ${ex.message}")
    }
}

fun Context.offFlash() {
    try {
        // If onFlash never ran, camManager is null and this call does nothing.
        camManager?.setTorchMode(cameraId, false)
    } catch (ex: CameraAccessException) {
        ex.printStackTrace()
        println("flash error : ${ex.message}")
    }
}
