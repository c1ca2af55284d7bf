/*
 * Runs a QR scanning screen: scanned text that decodes as Base64 is passed to PcMirrorHandlerAct
 * under the "qrValue" extra, and then this activity finishes. onCreate sets up a CodeScanner
 * preview on the back camera and wires the close and flash buttons. onResume also builds a Mobile
 * Vision BarcodeDetector and CameraSource, whose detections go through the same doSend path. A
 * separate Socket.IO path, connectSocket, reads a JSON payload with "socket" and "url" fields and
 * connects to that URL; on connect it emits this device's stream address and the socket id, then
 * asks the app service to start streaming. codeScanner is lateinit and cameraSource is first set
 * in onResume, so cameraLib must run in onCreate before onResume, and onPause relies on onResume
 * having run.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.old

import android.Manifest
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.toast
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.gson.Gson
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityMainBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.ServiceMessage
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.helper.IntentAction
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.viewBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.PcMirrorHandlerAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.util_product.firebaseEventNew
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.util_product.initfirebase
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.Cons
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.offFlash
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.changeStatusBarColor
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.setStatusBarUiTheme
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import org.json.JSONObject

/**
 * Deprecation warnings are silenced for the whole class, which refers to android.hardware.Camera
 * and the Mobile Vision API.
 */
@Suppress("DEPRECATION")
class AppActivity : AppCompatActivity(R.layout.activity_main) {
    /**
     * Filled from the "socket" field in connectSocket and sent back unchanged by sendToBrowser; it
     * stays empty until a payload parses.
     */
    private var socketId: String = ""
    private var mCamera: Camera? = null
    private var lastServiceMessage: ServiceMessage.ServiceState? = null
    lateinit var codeScanner: CodeScanner
    /**
     * Binds lazily to the container view, so it must only be read after the layout given to the
     * constructor has been set in onCreate; the !! throws if that view is absent.
     */
    private val binding by viewBinding { activity: AppActivity ->
        ActivityMainBinding.bind(activity.findViewById<View>(R.id.container)!!)
    }

    /**
     * Request code that onRequestPermissionsResult matches before it starts the preview.
     */
    private val REQUEST_CAMERA_PERMISSION = 201
    private var cameraSource: CameraSource? = null
    private var barcodeDetector: BarcodeDetector? = null
    /**
     * Holds the latest value seen by the Mobile Vision processor before it is passed to doSend.
     */
    var intentData: String = ""
    var isFlashOn = false
    /**
     * Together with scaleY and alpha, this describes a grow-and-fade-in: scale from 0.5 to 1 and
     * alpha from 0 to 1.
     */
    private val scaleX =
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f)
    private val scaleY =
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f)
    private val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
    /**
     * Wraps the base context with ViewPump so its interceptors apply to views inflated by this
     * activity; a null context throws here.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * Configures the CodeScanner and starts it. It must run before any code reads codeScanner,
     * because the field is lateinit.
     */
    fun cameraLib() {
        val scannerView = findViewById<CodeScannerView>(R.id.scanner_view)!!
        codeScanner = CodeScanner(this, scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        // In SINGLE mode, decoding stops after one result, so scanning only resumes after
        // startPreview is called again, either in the catch below or by a tap on the view.
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        // The decode callback arrives off the main thread, so the work hops to the UI thread
        // before doSend starts an activity.
        codeScanner.decodeCallback = DecodeCallback { result ->
            runOnUiThread {
                firebaseEventNew(Cons.SCREEN_MIRROR_SCAN_QR_CONNECTION_SUCCESS)
                try {
                    doSend(result.text)
                } catch (e: Exception) {
                    codeScanner.startPreview()
                }
            }
        }
        codeScanner.errorCallback = ErrorCallback {
            runOnUiThread {
            }
        }
        // Tapping the scanner view restarts a preview that stopped after a result.
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
        // The preview starts only when camera permission is already granted; otherwise
        // onRequestPermissionsResult starts it once the user grants access.
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                codeScanner.startPreview()

            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    REQUEST_CAMERA_PERMISSION
                )
            }
        } catch (e: java.lang.Exception) {

        }
    }

    private var mSocket: Socket? = null

    /**
     * Expects the bytes of a JSON object with string fields "socket" and "url". A missing field or
     * bad JSON shows the invalid-QR toast and rethrows, so the caller sees the failure.
     */
    @Throws(Exception::class)
    fun connectSocket(decodeValue: ByteArray) {
        try {
            val mJobjFromString = JSONObject(String(decodeValue))
            socketId = mJobjFromString.getString("socket")
            Log.d("TAG", "onCreate: $socketId  ${mJobjFromString.getString("url")}")
            // Listeners are removed and any earlier socket is closed before the field is replaced,
            // so handlers from an earlier scan do not keep firing.
            mSocket?.off()
            mSocket?.close()
            mSocket = IO.socket(mJobjFromString.getString("url"))
        } catch (e: Exception) {
            toast(getString(R.string.invalid_qr_code))
            throw Exception(e)
        }
        mSocket?.io()!!.timeout(-1)
        // Clears listeners before the handlers below are registered, so each call leaves exactly
        // one set.
        mSocket?.off()

        mSocket?.on(Socket.EVENT_CONNECT, onConnect)
        mSocket?.on(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket?.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket?.on("send") {
            Log.d("SocketTag--->", "doSend: $it")
        }
        mSocket?.connect()
    }

    /**
     * Runs on Socket.IO's event thread once the connection is up, and hands off to sendToBrowser.
     */
    val onConnect: Emitter.Listener = Emitter.Listener {
        Log.d("SocketTag--->", ": Connected")
        sendToBrowser()
    }
    /**
     * A connection error shows a toast and closes the scanner screen.
     */
    val onConnectError: Emitter.Listener = Emitter.Listener {
        Log.d("SocketTag--->", "call: onConnectError" + Gson().toJson(it))
        toast("Please check your internet connection.")
        finish()
    }
    private val onDisconnect: Emitter.Listener = Emitter.Listener {
        Log.d("SocketTag--->", "call: onDisconnect" + it)
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and the empty catch
     * swallows it, so an undecodable value leaves this screen open and starts nothing.
     */
    fun doSend(intentData: String) {

        try {
            // Only continue when the scanned value is valid Base64
            Base64.decode(intentData, Base64.DEFAULT)
            val intent = Intent(this, PcMirrorHandlerAct::class.java)
            intent.putExtra("qrValue", intentData)
            startActivity(intent)
            finish()
        } catch (e: Exception) {
        }
    }

    // Sends this device's stream address and the socket id to the browser, then starts streaming
    private fun sendToBrowser() {
        val obj = JSONObject()
        obj.put("url", "http://" + getLocalIpAddress() + ":8080")
        obj.put("socket", socketId)

        // Base64.DEFAULT wraps output at 76 characters and ends with a newline, so the emitted
        // string contains line breaks.
        val encodedBytes =
            Base64.encode(obj.toString().toByteArray(), Base64.DEFAULT)

        mSocket?.emit("send", String(encodedBytes))

        Log.d("TAG", "call: onConnect " + String(encodedBytes))
        // The stream is started after the reply is emitted, and the socket is then disconnected,
        // so each connection carries one message.
        IntentAction.StartStream.sendToAppService(this)
        mSocket?.disconnect()
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first address that
     * is IPv4 and not loopback. It returns null when none matches or when listing the interfaces
     * throws SocketException.
     */
    fun getLocalIpAddress(): String? {
        try {
            val en: Enumeration<NetworkInterface?> =
                NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf: NetworkInterface? = en.nextElement()
                val enumIpAddr: Enumeration<InetAddress?> = intf!!.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress: InetAddress? = enumIpAddr.nextElement()
                    if (!inetAddress!!.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.hostAddress
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Intent routing runs before the scanner is built, and cameraLib runs before the flash
     * listener, which reads codeScanner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(ContextCompat.getColor(this, R.color.black))
        setStatusBarUiTheme(false)
        routeIntentAction(intent)
        initfirebase(this)
        cameraLib()
        firebaseEventNew(Cons.SCREEN_MIRROR_OPEN)
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.ivFlash.setOnClickListener {
            // The flash state lives in the scanner; the icon is then set from that state, so the
            // two stay in step.
            codeScanner.isFlashEnabled = !codeScanner.isFlashEnabled
            binding.ivFlash.setImageResource(
                if (codeScanner.isFlashEnabled) {
                    R.drawable.ic_flash_on
                } else {
                    R.drawable.ic_flash_off
                }
            )
        }
    }

    private fun routeIntentAction(intent: Intent) {
        // Intents with no recognised action return here; only StartStream is forwarded to the
        // service.
        val action = IntentAction.fromIntent(intent) ?: return
        if (action is IntentAction.StartStream) {
            IntentAction.StartStream.sendToAppService(this)
        }
    }


    override fun onDestroy() {
        // Listeners are removed before disconnecting, so no handler runs during teardown; the
        // flash is also forced off through offFlash.
        mSocket?.off()
        isFlashOn = false
        offFlash()
        mSocket?.disconnect()
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        // Flash is reset and its icon updated so both agree when onResume restarts the preview;
        // both camera users then release the camera.
        codeScanner.isFlashEnabled = false
        binding.ivFlash.setImageResource(R.drawable.ic_flash_off)
        codeScanner.releaseResources()
        cameraSource!!.release()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, matching the single CAMERA permission requested
        // in cameraLib.
        if (requestCode == REQUEST_CAMERA_PERMISSION &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        ) {
            codeScanner.startPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        // Builds a fresh detector and camera source on each resume, replacing the ones released in
        // onPause.
        initialiseDetectorsAndSources()
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            codeScanner.startPreview()
        }
    }

    private fun initialiseDetectorsAndSources() {
        val detector = BarcodeDetector.Builder(this)
            .setBarcodeFormats(0)
            .build()
        barcodeDetector = detector

        cameraSource = CameraSource.Builder(this, detector)
            .setRequestedPreviewSize(1920, 1080)
            .setAutoFocusEnabled(true)
            .build()

        barcodeDetector?.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {}

            // For each non-empty batch, only the first detected barcode's displayValue is used; it
            // is stored in intentData and passed to doSend.
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                if (barcodes.size() != 0) {
                    intentData = barcodes.valueAt(0).displayValue
                    doSend(intentData)

                }
            }
        })
    }

    /**
     * Walks every camera id. If a front-facing camera reports a flash, it returns without touching
     * the torch. Otherwise, the last back-facing camera with a flash becomes the torch target. If
     * no such camera is found, the initial id "1" is used. CameraAccessException is logged and
     * swallowed.
     */
    fun setFlashlight(isOn: Boolean) {
        val manager = getSystemService(CAMERA_SERVICE) as CameraManager
        try {
            var backCameraId: String? = "1"
            for (camId in manager.cameraIdList) {
                val c = manager.getCameraCharacteristics(camId)
                // Despite its name, flashAvailable holds the LENS_FACING value at this point.
                val flashAvailable = c.get(CameraCharacteristics.LENS_FACING)!!
                if (flashAvailable == CameraCharacteristics.LENS_FACING_FRONT) {
                    val flashAvailable = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)!!
                    if (flashAvailable) {
                        Log.d("TAG_FLASH", "setFlashlight: front camera $camId")
                        return // Front camera has flash, do not set up the torch
                    }
                }
                if (flashAvailable == CameraCharacteristics.LENS_FACING_BACK) {
                    val flashAvailable = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)!!
                    if (flashAvailable) {
                        Log.d("TAG_FLASH", "setFlashlight: back camera $camId")
                        backCameraId = camId
                    }
                }
            }
            if (backCameraId != null) {
                manager.setTorchMode(backCameraId, isOn)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            Log.d("TAG_FLASH", "setFlashlight: ${e.message}")

        }
    }

    companion object {

        /**
         * Returns an explicit intent for this activity with no extras or flags; getStartIntent
         * delegates to it.
         */
        fun getAppActivityIntent(context: Context): Intent =
            Intent(context, AppActivity::class.java)

        fun getStartIntent(context: Context): Intent =
            getAppActivityIntent(context)

    }

}
