/*
 * Shows a bottom sheet that lists cast targets found by the Connect SDK DiscoveryManager and
 * connects to the one the user taps. onCreateView wires everything in a fixed order: it installs a
 * pairing callback on the shared chromeCastConnection, builds the CastControlListener, then binds
 * the adapter, the click handler and discovery. Discovery fills deviceList first from the devices
 * already known, then from onDeviceAdded, and pushes the list to AdpDeviceList each time. A tap
 * hands the device to connectToTv together with the listener, whose ConnectDevice stores the
 * device on chromeCastConnection, picks a pairing type, connects and closes the sheet.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.data.MediaItem
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.SheetDeviceListBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpDeviceList
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.call.CastControlListener
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.connectToTv
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.gone
import java.util.Locale

class CastingDeviceListDialog : BottomSheetDialogFragment() {
    /**
     * Holds the devices shown in the sheet; getDeviceList and onDeviceAdded fill it and nothing
     * removes from it, so a device that later drops out of discovery stays listed.
     */
    private val deviceList = arrayListOf<ConnectableDevice>()
    private lateinit var binding: SheetDeviceListBinding
    private lateinit var mAdpDeviceList: AdpDeviceList
    private lateinit var discoveryManager: DiscoveryManager
    /**
     * Kept so that onDestroyView can unregister exactly this listener from the DiscoveryManager.
     */
    private var discoveryListener: DiscoveryManagerListener? = null
     /**
      * Set in onCreateView and cleared in onDestroy; the device click handler passes it to
      * connectToTv.
      */
     var castControlListener: CastControlListener? = null


    /**
     * Must run after bindViews, because both the snapshot loop and the listener write into
     * mAdpDeviceList.
     */
    private fun getDeviceList() {

        // The manager comes from getInstance rather than being created here, so the listener added
        // below stays registered past this sheet unless onDestroyView removes it.
        discoveryManager = DiscoveryManager.getInstance()
        discoveryManager.registerDefaultDeviceTypes()
        discoveryManager.pairingLevel = DiscoveryManager.PairingLevel.ON

        // Start discovery, collect the devices found so far and listen for new ones
        discoveryManager.start()
        // Read right after start(), so this holds only devices the manager already knew; anything
        // found later arrives through onDeviceAdded.
        val devices = discoveryManager.compatibleDevices
        println("Inside Discovery Listener : $devices")
        for (service in devices.values) {
            var serviceName = service.connectedServiceNames ?: ""
            serviceName = serviceName.lowercase(Locale.getDefault())
            println("Inside Discovery Listener : onCreateView :  $serviceName")
            // On API 30 and above, any device whose friendly name contains "FireTV" is left out;
            // onDeviceAdded applies the same test.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && service.friendlyName.contains("FireTV")) {
                continue
            }
            // The contains check keeps a device from being listed twice when it appears both in
            // the snapshot and through the listener.
            if (!deviceList.contains(service)) deviceList.add(service)

        }
        discoveryManager.addListener(object : DiscoveryManagerListener {
            override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
                device?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && it.friendlyName.contains("FireTV")) {
                        return
                    }
                    if (!deviceList.contains(device)) {
                        println("Inside Discovery Listener : ---> Device Added $device")
                        deviceList.add(device)
                        // The adapter receives the whole list again, not just the new device.
                        mAdpDeviceList.setConnectableDevice(deviceList)
                        // Once the listener has added at least one device, the searching text and
                        // its description are hidden.
                        binding.tvSearch.gone()
                        binding.tvDescription.gone()
                    }
                }
            }

            // Updates, removals and discovery failures are only logged; deviceList and the adapter
            // are left unchanged.
            override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
                println("Inside Discovery Listener : ---> Device update")
            }

            override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
                println("Inside Discovery Listener : ---> Device Remove")
            }

            override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
                println("Inside Discovery Listener : ---> Device failed : ${error?.message}")
            }
        }.also { discoveryListener = it })
        // Shows the snapshot devices right away, before any onDeviceAdded callback arrives.
        mAdpDeviceList.setConnectableDevice(deviceList)
    }

    private fun bindListener() {

        // A tap passes the device and the current castControlListener to connectToTv, but only
        // when the device is already connected or a listener exists.
        mAdpDeviceList.setONDeviceClick { connectableDevice ->
            if (connectableDevice.isConnected || castControlListener != null) {
                connectableDevice.connectToTv(castControlListener!!)
            }
        }
    }

    private fun bindViews() {
        mAdpDeviceList = AdpDeviceList(requireContext())
        binding.rcvDeviceList.adapter = mAdpDeviceList
        binding.rcvDeviceList.layoutManager = GridLayoutManager(requireContext(), 1)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetDeviceListBinding.inflate(layoutInflater)


        // connectionCallback is held on the shared chromeCastConnection, so each new sheet replaces
        // the previous callback. The PIN sheet is shown through the host's fragment manager: the
        // pairing request arrives after this sheet has dismissed itself, when its own is destroyed.
        val hostFragmentManager = parentFragmentManager
        chromeCastConnection.connectionCallback =
            { pairingType: DeviceService.PairingType? ->
                val ordinal = pairingType?.ordinal
                println("cast listener called : ******** --> code send :$ordinal ")
                // Pairing types with ordinal 2 or 3 ask the user for a pairing code
                if (ordinal == 2 || ordinal == 3) {
                    val dialog = EnterPinDialog()
                    dialog.show(hostFragmentManager, "")
                }
            }


        // Built once per view; its ConnectDevice is the step that actually starts the connection.
        castControlListener =  object : CastControlListener{
            override fun ConnectDevice(connectableDevice: ConnectableDevice?) {
                println("cast listener called : method 1 --> connceted--> ${chromeCastConnection.mConnectableDeviceListener}")
                // Stored on the shared chromeCastConnection so that EnterPinDialog can later send
                // the pairing key to this same device.
                chromeCastConnection.connectableDevice = connectableDevice
                connectableDevice!!.addListener(chromeCastConnection.mConnectableDeviceListener)
                // Any friendly name containing "LG" or "webOS" gets PIN_CODE, because every later
                // pattern contains one of those two. For example, "Living Room webOS TV" gets
                // PIN_CODE, while "Bedroom TV" gets null.
                connectableDevice.pairingType =  when {
                    connectableDevice.friendlyName.contains("LG") -> {
                        DeviceService.PairingType.PIN_CODE
                    }

                    connectableDevice.friendlyName.contains("LG TV") -> {
                        DeviceService.PairingType.PIN_CODE
                    }

                    connectableDevice.friendlyName.contains("LG webOS") -> {
                        DeviceService.PairingType.PIN_CODE
                    }

                    connectableDevice.friendlyName.contains("webOS TV") -> {
                        DeviceService.PairingType.PIN_CODE
                    }

                    connectableDevice.friendlyName.contains("webOS") -> {
                        DeviceService.PairingType.PIN_CODE
                    }

                    else -> {
                        null
                    }
                }
                // The pairing type is set before connect() so the connection starts with it; the
                // sheet then dismisses at once, and any PIN prompt comes through
                // connectionCallback.
                connectableDevice.connect()
                dismiss()            }

            // This and the remaining callbacks only log a message.
            override fun onStopCasting() {
                println("cast listener called : method 2")

            }

            override fun onMuteChanged(mute: Boolean) {
                println("cast listener called : method 3")
            }

            override fun onPlay() {
                println("cast listener called : method 4")
            }

            override fun onPause() {
                println("cast listener called : method 5")
            }

            override fun onNext() {
                println("cast listener called : method 6")
            }

            override fun onPrevious() {
                println("cast listener called : method 7")
            }

            override fun onStop() {
                println("cast listener called : method 8")
            }

            override fun onTitleChanged(title: String?) {
                println("cast listener called : method 9")
            }

            override fun onClose() {
                println("cast listener called : method 10")
            }

            override fun checkAndShowConnectableDevice(
                list: java.util.ArrayList<MediaItem>?,
                type: Int
            ) {
                println("cast listener called : method 11 --> check and show  $list")
            }

        }
        // Order matters: bindViews creates mAdpDeviceList, which bindListener and getDeviceList
        // both use, so calling either of them first would throw on the uninitialized lateinit.
        bindViews()
        bindListener()
        getDeviceList()
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the listener so the manager stops calling into a binding and adapter whose view
        // is gone.
        discoveryListener?.let { discoveryManager.removeListener(it) }
        discoveryListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped when the fragment itself is destroyed; a new instance builds its own in
        // onCreateView.
        castControlListener = null
    }
}
