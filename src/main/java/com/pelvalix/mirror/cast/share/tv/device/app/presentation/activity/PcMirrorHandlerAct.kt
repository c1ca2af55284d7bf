/*
 * Lets the user start or stop mirroring to a PC from a scanned QR value, using a Socket.IO
 * handshake. A play click decodes the Base64 QR text into JSON holding a relay URL and a socket
 * id, and opens a socket to that URL. On connect, the activity sends back this device's IPv4
 * stream address plus the same socket id, tells the app service to start streaming, then
 * disconnects. A stop click sends Exit to the service, bumps reward counters in SharedPrefs and
 * resets the UI, while the shared HomeAct.icConnected flag decides which branch a click takes.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.isNeedToShowAds
import com.example.app.ads.helper.nativead.NativeAdModelHelper
import com.example.app.ads.helper.purchase.AdsManager
import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.toast
import com.example.castingfull.chromecast.utils.FbEvents
import com.example.castingfull.chromecast.utils.SharedPrefs
import com.example.castingfull.chromecast.utils.firebaseNewEvent
import com.example.castingfull.chromecast.utils.makeLinks
import com.google.gson.Gson
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.ActivityPcMirrorHandlerBinding
import com.pelvalix.mirror.cast.share.tv.device.app.old.AppActivity
import com.pelvalix.mirror.cast.share.tv.device.app.old.service.helper.IntentAction
import com.pelvalix.mirror.cast.share.tv.device.app.old.ui.CastPermissionActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.gone
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.openExternalBrowser
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.needToHideAppOpen
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.visible
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import org.json.JSONObject

class PcMirrorHandlerAct : CastPermissionActivity(R.layout.activity_pc_mirror_handler){
    lateinit var binding : ActivityPcMirrorHandlerBinding
    lateinit var nativeAdModeHelper : NativeAdModelHelper
    /**
     * One-shot guards, kept per activity instance, so the valid and invalid QR analytics events
     * and the network toast fire at most once, however many times connect or connect_error repeat.
     */
    var isValidEventAdded = false
    var isInValidEventAdded = false
    var isNetworToastShown = false
    /**
     * Listeners are held in fields so the same instances are registered on each new socket; the
     * socket hands them an Array, which is spread into the vararg handlers.
     */
    private val onConnect = Emitter.Listener { invokeOnConnect(*it) }
    private val onDisconnect = Emitter.Listener { invokeOnDisconnect(*it) }
    private val onConnectError = Emitter.Listener { invokeOnConnectError(*it) }
    /**
     * Taken from the QR payload's "socket" key and echoed back unchanged in sendToBrowser, so the
     * browser side can match the reply.
     */
    private var socketId : String = ""
    /**
     * Set true after a stop click, so the next play click opens AppActivity instead of reusing the
     * old QR value; the launch extras reset it to false.
     */
    var offScreen = false
    private var qrValue : String = ""
    /**
     * The decoded bytes must be a JSON object with string keys "socket" and "url", such as
     * {"socket":"abc","url":"..."}. A missing key or bad JSON logs the invalid event, shows a
     * toast and rethrows, so invokePlayClick's catch finishes the activity.
     */
    fun connectSocket(decodeValue : ByteArray) {
            try {
                val jsonObject = JSONObject(String(decodeValue))
                socketId = jsonObject.getString("socket")
                Log.d("TAG", "onCreate: " + socketId + "  " + jsonObject.getString("url"))
                // Any earlier socket is stripped of listeners and closed before being replaced, so
                // only one connection is live at a time.
                mSocket?.off()
                mSocket?.close()
                mSocket = IO.socket(jsonObject.getString("url"))
            } catch (e: Exception) {
                if (!isInValidEventAdded) {
                    isInValidEventAdded = true
                    firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SCREEN_MIRROR_TO_PC_SCAN_QR_INVALID.name)
                }
                toast(getString(R.string.invalid_qr_code))
                throw Exception(e)
            }


        // mSocket was just assigned above, so the non-null assertion holds here; the negative
        // value is passed as the manager's connect timeout.
        mSocket?.io()!!.timeout(-1)
        // Clears any listeners first so a repeated connect never registers the handlers twice.
        mSocket?.off()
        mSocket?.on("connect",onConnect)
        mSocket?.on("disconnect",onDisconnect)
        mSocket?.on("connect_error",onConnectError)
        // Messages on "send" are only logged; the handshake reply goes out from sendToBrowser.
        mSocket?.on("send", Emitter.Listener { connectSocketLog(it) })
        mSocket?.connect()
    }
    private fun connectSocketLog(args: Array<Any>) {
        Log.d("SocketTag--->", "doSend: $args")
    }

    /**
     * Base64 flag 0 is DEFAULT. Malformed Base64 is handled here with the invalid event, a toast
     * and a plain return, but errors thrown by connectSocket pass through to the caller.
     */
    fun doSend(intentData: String){
        val decodeValue : ByteArray
       try {
           decodeValue = Base64.decode(intentData, 0)
       }catch (e:Exception){
           if (!isInValidEventAdded) {
               isInValidEventAdded = true
               firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SCREEN_MIRROR_TO_PC_SCAN_QR_INVALID.name)
           }
           Toast.makeText(this, getString(R.string.invalid_qr_code), Toast.LENGTH_SHORT).show()
           return
       }

            connectSocket(decodeValue)
    }

    /**
     * Runs on every resume; it shows the ad container with a shimmer placeholder only when ads are
     * enabled and the "need_to_show_native_ad" pref is true, and hides it otherwise.
     */
    private fun manageShimmer(){
        if (AdsManager(this).isNeedToShowAds() && SharedPrefs.getBoolean(this, "need_to_show_native_ad")) {
            binding.flAdParent.visible()
            nativeAdModeHelper.manageShimmerLayoutVisibility(
                isAdOn = isNeedToShowAds,
                nativeAdsSize = NativeAdsSize.Custom,
                flAdParent = binding.flAdParent,
                shimmerLayout =  LayoutInflater.from(this).inflate(R.layout.ad_shimmer, null)
            )
        } else {
            binding.flAdParent.gone()
        }
    }

    /**
     * A successful connect is what counts as a valid QR scan; the reply to the browser is sent
     * straight away from this callback.
     */
    fun invokeOnConnect(vararg args: Any) {
        if(!isValidEventAdded) {
            isValidEventAdded = true
            firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SCREEN_MIRROR_TO_PC_SCAN_QR_VALID.name)
        }
        Log.d("SocketTag--->", ": Connected")
        sendToBrowser()
    }

    private fun invokeOnDisconnect(vararg args: Any) {
        Log.d("SocketTag--->", "call: onDisconnect"+args)
    }

    /**
     * Socket.IO can raise connect_error on each reconnection attempt, so the guard limits the user
     * to a single internet-connection toast.
     */
    fun invokeOnConnectError(vararg args: Any) {
        Log.d("SocketTag--->", "call: onConnectError"+ Gson().toJson(args))
        if (!isNetworToastShown){
            isNetworToastShown = true
            toast(getString(R.string.please_check_your_internet_connection))
        }
    }
    fun invokeBackClick(view: View) {
        onBackPressed()
    }

    /**
     * invokeOpenSiteClick, invokeOpenBrowserClick and invokeOpenBrowser all open the same page;
     * each is wired to the info-text link under a different UI state.
     */
    fun invokeOpenSiteClick(it: View) {
        openExternalBrowser("https://screen-mirror.example/")
    }

    fun invokeOpenBrowserClick(it: View) {
        openExternalBrowser("https://screen-mirror.example/")
    }

    fun invokeOpenBrowser(view: View) {
        openExternalBrowser("https://screen-mirror.example/")
    }

    // Sends this device's stream address and the socket id, base64-encoded, to the browser side.
    private fun sendToBrowser() {
        val jsonObject = JSONObject()
        jsonObject.put("url", "http://" + getLocalIpAddress() + ":8080")
        jsonObject.put("socket", socketId)
        val originalString = jsonObject.toString()
        // Base64.DEFAULT wraps output lines at 76 characters, so the emitted string can contain
        // newlines.
        val encodedString: ByteArray = Base64.encode(originalString.toByteArray(), Base64.DEFAULT)
        mSocket?.emit("send", String(encodedString))
        Log.d("TAG", "call: onConnect " + String(encodedString))
        // The socket is only a one-time relay: once the address is emitted, streaming is handed to
        // the service and the socket is disconnected.
        IntentAction.StartStream.sendToAppService(this)
        mSocket?.disconnect()
    }

    private var mSocket: Socket? = null
    fun getLocalIpAddress(): String? {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val networkInterface = interfaces.nextElement()
                val addresses = networkInterface.inetAddresses

                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()

                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPcMirrorHandlerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        nativeAdModeHelper = NativeAdModelHelper(this)
        if (AdsManager(this).isNeedToShowAds() && SharedPrefs.getBoolean(
                this,
                "need_to_show_native_ad"
            )
        ) {
            nativeAdModeHelper.loadNativeAdvancedAd(
                nativeAdsSize = NativeAdsSize.Custom,
                frameLayout = binding.flAdParent,
                nativeView = LayoutInflater.from(this).inflate(R.layout.ad_custom_medium, null),
                shimmer = LayoutInflater.from(this).inflate(R.layout.ad_shimmer, null),
                position = 1,
                isAdOn = true,
                isOnline = true,
                isToLoadAd = true,
                isShowShimmer = true,
                marginStart = 0,
                marginTop = 0,
                marginEnd = 0,
                marginBottom = 0,
                onAdLoaded = {},
                onClickAdClose = {},
                onAdClosed = {},
                onAdFailed = {}
            )
        }
        binding.ivBack.setOnClickListener {
            invokeBackClick(it)
        }
        // The overlay permission result is only logged here.
        onPermissionGranted.observe(this){
            Log.d("TAGsdfgdsfg", "onCreate: permission for overlay is granted : $it")
        }
        // A local counter shared by the observer below and the play click. It lets the first
        // connection event after creation, or after each stop, add one to "showRewardCount".
        var temp = 0
        // Every connection change switches the UI to the stop state; the boolean only picks which
        // info text is shown.
        onConnectionChange.observe(this) {
            binding.ltPlayPause.setAnimation(R.raw.anim_stop_btn)
            binding.ltPlayPause.playAnimation()
            binding.ltPlayPause.loop(true)
            binding.btmPlayPause.setImageResource(R.drawable.ic_mirrior_tv_stop)
            binding.tvTitle.text = getString(R.string.stop_mirroring)
            binding.tvSubTitle.gone()
            Log.d("TAG_MIRROR_COUNT", "temp==>: $temp")
            if (temp == 0){
                temp = 1
                SharedPrefs.getInt(this, "showRewardCount", 1).let { count ->
                    Log.d("TAG_MIRROR_COUNT", "onCreate: ${count}")
                    SharedPrefs.save(this, "showRewardCount", count.plus(1))
                }
            }

            binding.tvInfoText.text = getString(if (it) R.string.if_you_lose_connection_while_mirroring_your_phone_and_the_target_device_simply_go_to_the_screenmirroringapps_com_on_the_target_device_to_reconnect else R.string.if_you_lose_the_connection_between_your_phone_amp_target_device_simply_go_to_the_screenmirroringapps_com_on_the_target_device)
            // setText drops the earlier link spans, so the link has to be made again after each
            // text change.
            binding.tvInfoText.makeLinks(
                Pair(
                    "screenmirroringapps.com",
                    View.OnClickListener { invokeOpenBrowserClick(it) }
                )
            )

        }
        // The QR text arrives as the "qrValue" extra; arriving with extras also clears offScreen.
        intent.extras?.let {
            qrValue = it.getString("qrValue").toString()

            offScreen = false
        }

        binding.ivPlayBtn.setOnClickListener {
            invokePlayClick(it) { temp = 0 }
        }
        // The static HomeAct.icConnected flag, not this activity, holds whether mirroring is live,
        // so a reopened screen starts in the right state.
        if (HomeAct.icConnected) {
            binding.ltPlayPause.setAnimation(R.raw.anim_stop_btn)
            binding.ltPlayPause.playAnimation()
            binding.ltPlayPause.loop(true)
            binding.btmPlayPause.setImageResource(R.drawable.ic_mirrior_tv_stop)
            binding.tvTitle.text = getString(R.string.stop_mirroring)
            binding.tvSubTitle.gone()

        } else {
            binding.ltPlayPause.setAnimation(R.raw.anim_play_btn)
            binding.ltPlayPause.playAnimation()
            binding.ltPlayPause.loop(true)
            binding.btmPlayPause.setImageResource(R.drawable.ic_mirrior_tv_start)
            binding.tvTitle.text = getString(R.string.start_mirroring)
        }
        binding.tvInfoText.makeLinks(
            Pair(
                "screenmirroringapps.com",
                View.OnClickListener { invokeOpenSiteClick(it) }
            )
        )


    }

    /**
     * Not connected: either start from the stored QR value, or, after a stop, go to AppActivity.
     * Connected: stop mirroring and update the counters.
     */
    private fun invokePlayClick(it: View, resetTemp: () -> Unit) {
        if (!HomeAct.icConnected) {
            if (offScreen) {
                startActivity(Intent(this, AppActivity::class.java))
                finish()
            } else {

                    // Counts every start attempt, whether or not the QR value turns out to be
                    // valid.
                    val i = SharedPrefs.getInt(this, "allMirrorClick", 0)
                    SharedPrefs.save(this, "allMirrorClick", i + 1)
                    Log.d("EventHelper2_0", "firebaseNewEvent2_0: $i")
                    firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SCREEN_MIRROR_TO_PC_START_MIRROR_CLICK.name)
                    try {
                        needToHideAppOpen = true
                        // Exceptions rethrown from connectSocket land in the catch below, which
                        // closes the screen.
                        doSend(qrValue)

                    } catch (e: Exception) {
                        // connectSocket has usually set this guard already, so the invalid event
                        // is not logged twice.
                        if (!isInValidEventAdded) {
                            isInValidEventAdded = true
                            firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SCREEN_MIRROR_TO_PC_SCAN_QR_INVALID.name)
                        }
                        Toast.makeText(
                            this,
                            getString(R.string.invalid_qr_code),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        finish()
                    }
            }
        } else {
            // Resetting the shared counter lets the next connection increment "showRewardCount"
            // again.
            resetTemp()
                SharedPrefs.getInt(this, "rewardCount", 0)
                    .plus(1)
                    .let {
                        SharedPrefs.save(
                            this,
                            "rewardCount", it
                        )
                        offScreen = true
                        // The shared flag is cleared before Exit is sent to the service, so the
                        // next click takes the start branch.
                        HomeAct.icConnected = false
                        IntentAction.Exit.sendToAppService(this)
                        binding.ltPlayPause.setAnimation(R.raw.anim_play_btn)
                        binding.ltPlayPause.playAnimation()
                        binding.ltPlayPause.loop(true)
                        binding.btmPlayPause.setImageResource(R.drawable.ic_mirrior_tv_start)
                        binding.tvTitle.text = getString(R.string.start_mirroring)
                        binding.tvSubTitle.visible()
                        firebaseNewEvent(FbEvents.SCREEN_MIRRORING_SCREEN_MIRROR_TO_PC_STOP_MIRROR_CLICK.name)
                        val rewardCount = SharedPrefs.getInt(this, "rewardCount", 0)

                        println("rewared count : $rewardCount")
                        // For example, if "rewardCount" was 4, this stop makes it 5 and the
                        // activity finishes; the remaining UI updates still run on the finishing
                        // instance.
                        if (rewardCount >= 5){
                            finish()
                        }
                        binding.tvInfoText.text =
                            getString(R.string.if_you_lose_the_connection_between_your_phone_amp_target_device_simply_go_to_the_screenmirroringapps_com_on_the_target_device)
                        binding.tvInfoText.makeLinks(
                            Pair(
                                "screenmirroringapps.com",
                                View.OnClickListener { invokeOpenBrowser(it) }
                            )
                        )

                    }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context routes this activity's view inflation through ViewPump;
        // newBase is asserted non-null.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onResume() {
        super.onResume()
        manageShimmer()
    }

    override fun onDestroy() {
        // Listeners are removed before close so no callback reaches the activity while it is being
        // destroyed.
        mSocket?.off()
        mSocket?.close()
        super.onDestroy()
    }
}
