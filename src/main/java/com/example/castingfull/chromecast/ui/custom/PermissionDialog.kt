/*
 * Shows a full-screen dialog whose message is the please_go_to_setting string, then a space, then
 * type. Each button gets a PermissionDialogClickListener built with this dialog and an index.
 */
package com.example.castingfull.chromecast.ui.custom

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.castingfull.R

/**
 * Asks the user to allow a permanently denied permission (type) in the system settings. OK
 * dismisses and runs onClickOpenSetting; cancel only dismisses.
 */
class PermissionDialog(
    private val fContext: Context,
    private val type: String,
    private val onClickOpenSetting: () -> Unit
) : Dialog(fContext, R.style.Theme_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(R.layout.dialog_permission)
        // The !! calls throw if dialog_permission lacks one of these views, so the layout and
        // these ids must change together.
        findViewById<TextView>(R.id.textview_msg)!!.text =
            fContext.getString(R.string.please_go_to_setting) + " " + type
        // Index 0 marks OK and 1 marks cancel.
        findViewById<View>(R.id.btnOk)!!.setOnClickListener(PermissionDialogClickListener(this, 0))
        findViewById<View>(R.id.btnCancel)!!.setOnClickListener(PermissionDialogClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onOkClick(dialog: PermissionDialog, view: View) {
            // Dismissing comes first, so onClickOpenSetting runs with the dialog already closed.
            dialog.dismiss()
            dialog.onClickOpenSetting()
        }

        @JvmStatic
        fun onCancelClick(dialog: PermissionDialog, view: View) {
            dialog.dismiss()
        }
    }
}
