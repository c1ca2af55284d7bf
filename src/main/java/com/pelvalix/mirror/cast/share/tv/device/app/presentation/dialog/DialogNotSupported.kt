/*
 * Shows a full-screen confirmation dialog that cannot be dismissed with back or an outside touch.
 * The OK button is the only way out, and it runs the caller's onClickOk before closing.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.pelvalix.mirror.cast.share.tv.device.app.R
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.DialogNotSupportedBinding

class DialogNotSupported(context: Context, private val onClickOk: () -> Unit) : Dialog(context, R.style.Theme_Dialog) {
    private lateinit var binding: DialogNotSupportedBinding
    private fun bindListener() {

        binding.btnOk.setOnClickListener {
            // The callback runs while the dialog is still showing; dismiss follows it.
            onClickOk.invoke()
            dismiss()
        }
    }

    private fun bindViews() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNotSupportedBinding.inflate(layoutInflater)
        // Stretches the window to fill the screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(binding.root)
        setCancelable(false)
        bindViews()
        bindListener()
    }
}
