/*
 * Full-screen dialog that tells the user to go to settings for a permission. Confirming with OK
 * closes it and then runs the caller's callback, while Cancel only closes it. When isMirror is
 * set, the message text is replaced by mirrorText.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.DialogPermissionBinding

class PermissionDialog(
    private val context: Context,
    private val permissionText: String,
    private val onClickOk: () -> Unit,
    val isMirror: Boolean = false,
    val mirrorText: String = ""
) : Dialog(context, R.style.Theme_Dialog) {
    private lateinit var binding: DialogPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPermissionBinding.inflate(layoutInflater)
        // Stretches the dialog window to fill the screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(binding.root)

        // The message is the settings prompt, a space, then permissionText. When isMirror is true,
        // the next lines overwrite it, so permissionText is then not shown.
        binding.textviewMsg.text = context.getString(R.string.please_go_to_setting) + " " + permissionText
        if (isMirror) {
            binding.textviewMsg.text = mirrorText
        }
        bindViews()
        bindListener()
    }

    private fun bindViews() {
    }

    private fun bindListener() {
        binding.btnOk.setOnClickListener {
            // The dialog is dismissed before onClickOk runs, so the callback runs with the dialog
            // already closing.
            dismiss()
            onClickOk()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
