/*
 * Shows a bottom sheet where the user types the pairing code a TV asks for. It holds no device of
 * its own: the pair button reads the code and sends it with sendPairingKey to the device that
 * CastingDeviceListDialog stored on the shared chromeCastConnection.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.castingfull.chromecast.connection.chromeCastConnection
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.SheetEnterCodeBinding

class EnterPinDialog : BottomSheetDialogFragment() {
    private lateinit var binding: SheetEnterCodeBinding
    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    private fun bindListener() {

        binding.cardPair.setOnClickListener {
            // Trimming drops leading and trailing characters at or below a space, so a field of
            // only spaces counts as empty.
            val currentPin = binding.edtSearch.text.toString().trim { it <= ' ' }

            if (currentPin.isNotEmpty()) {
                // The length check and the key that is sent both use the raw text, not the trimmed
                // one. For example, "12345678" is sent, while "1234" only logs a failure.
                if (binding.edtSearch.text.toString().length == 8) {
                    // When no device is stored on chromeCastConnection, the click does nothing.
                    val connectableDevice = chromeCastConnection.connectableDevice ?: return@setOnClickListener
                    connectableDevice.sendPairingKey(binding.edtSearch.text.toString())
                    println("connection status : connected")
                }else{
                    println("connection status : ----Failed to connect----")
                }
            }else{
                println("connection status : ----Failed to connect----")

            }
        }
    }

    private fun bindViews() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetEnterCodeBinding.inflate(layoutInflater)
        bindViews()
        bindListener()
        return binding.root
    }
}
