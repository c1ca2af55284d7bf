/*
 * Runs a full-screen camera preview that feeds a barcode detector set to accept every format.
 * onCreate builds the detector and camera source first and only then registers the surface
 * callback. The camera starts when the preview surface is created and stops when the surface is
 * destroyed. Both objects are released and cleared in onDestroy.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityScannerBinding
import java.io.IOException

class ScannerAct : AppCompatActivity() {
    private lateinit var binding: ActivityScannerBinding

    private var cameraSource: CameraSource? = null
    private var barcodeDetector: BarcodeDetector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature has to be requested before setContentView, because Android throws if
        // it is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The order matters: bindObjects must create cameraSource before the callback can fire.
        // Otherwise the safe call in surfaceCreated skips starting the camera without any error.
        bindObjects()
        bindCallback()
        bindListener()
    }

    override fun onDestroy() {
        // Each object is released before its reference is nulled, so no camera or detector is left
        // open. Because the fields become null, any later callback does nothing.
        cameraSource?.release()
        cameraSource = null
        barcodeDetector?.release()
        barcodeDetector = null
        super.onDestroy()
    }

    private fun bindListener() {
        binding.ivClose.setOnClickListener { finish() }
        binding.ivFlash.setOnClickListener {

        }
    }

    private fun bindCallback() {
        binding.cameraView.holder.addCallback(object: SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    if (ContextCompat.checkSelfPermission(
                            this@ScannerAct,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The camera starts only if camera permission was already granted; nothing
                        // here asks for it. start can throw IOException when the camera cannot be
                        // opened, and that is caught below.
                        cameraSource?.start(binding.cameraView.holder)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // stop frees the preview but keeps the source reusable, so a recreated surface can
                // start it again; only onDestroy releases it.
                cameraSource?.stop()
            }
        })
    }

    private fun bindObjects() {
        val detector = BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build()
        barcodeDetector = detector
        // 1920x1080 is a requested size, and CameraSource picks the closest preview size the
        // device supports.
        cameraSource = CameraSource.Builder(this, detector).setRequestedPreviewSize(1920, 1080).setAutoFocusEnabled(true).build()
    }
}
