/*
 * Shows themed confirmation dialogs from any Context and tints both buttons with the app colour.
 * The two overloads differ in whether the dialog can be dismissed without a choice and whether the
 * negative button runs a callback.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.app.AlertDialog
import android.content.Context

import androidx.core.content.ContextCompat

import com.pelvalix.mirror.cast.share.tv.device.app.R

/**
 * The negative button has no listener, so it only dismisses. The dialog stays cancelable, so back
 * or an outside touch also closes it without calling onClickYes, whose result is discarded.
 */
fun <T> Context.showAlertDialog(
    title: String, message: String, yesButtonText: String = "Yes",
    noButtonText: String = "Cancel", onClickYes: () -> T
) {
    AlertDialog.Builder(this, R.style.dialog_theme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(yesButtonText) { _, _ -> onClickYes() }
        .setNegativeButton(noButtonText, null)
        .show()
        .apply {
            // Tinting comes after show() because the dialog's buttons are not created until it is
            // shown.
            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    this@showAlertDialog,
                    R.color.app_color
                )
            )
            getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    this@showAlertDialog,
                    R.color.app_color
                )
            )
        }
}

fun <T> Context.showAlertDialog(
    title: String, message: String, yesButtonText: String = "Yes",
    noButtonText: String = "Cancel", onClickYes: () -> T, onClickCancel: () -> T
) {
    // setCancelable(false) blocks back and outside-touch dismissal, so the user can close the
    // dialog only through one of the two buttons, each running its own callback.
    AlertDialog.Builder(this, R.style.dialog_theme)
        .setCancelable(false)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(yesButtonText) { _, _ -> onClickYes() }
        .setNegativeButton(noButtonText) { _, _ -> onClickCancel() }
        .show()
        .apply {
            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(
                    this@showAlertDialog,
                    R.color.app_color
                )
            )
            getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                ContextCompat.getColor(
                    this@showAlertDialog,
                    R.color.app_color
                )
            )
        }
}
