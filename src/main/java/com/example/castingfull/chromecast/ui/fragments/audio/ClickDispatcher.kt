/*
 * Routes a click to one of thirteen static handlers, chosen by an integer kind fixed at
 * construction, so one OnClickListener class serves adapters, dialogs and activities across the
 * app. The two untyped objects given with the kind are cast to the types that kind's handler
 * expects, then passed on together with the clicked view. Nothing is checked when the listener is
 * built, so each kind must be paired with objects of matching types; a mismatch only surfaces as a
 * ClassCastException when the view is clicked.
 */
package com.example.castingfull.chromecast.ui.fragments.audio

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.connectsdk.device.ConnectableDevice
import com.google.android.material.snackbar.Snackbar
import com.draravo.utils.AlertPlayIntegrityDialog
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataAudio
import com.pelvalix.mirror.cast.share.tv.device.app.data.DataCastTvOption
import com.pelvalix.mirror.cast.share.tv.device.app.databinding.NewpremuimscreenBinding
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.HomeAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity.PcMirrorHandlerAct
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpAllAudio
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpAudioAlbum
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpAudioFolder
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpCastImageAlbum
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpCastTvOptions
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpDeviceList
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.adapter.AdpLanguages
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.NewPremuimScreenActivity
import kotlin.jvm.internal.Ref

/**
 * first and second are stored as Any and cast only inside onClick, so the pairing of kind and
 * objects is a rule the callers must keep.
 */
class ClickDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Argument order differs by branch: kinds 0, 2 and 3 put the holder or dialog first, kinds
        // 5 to 11 put the adapter first, and every kind outside 0 to 11, negatives included, falls
        // through to the premium-screen handler with the binding first.
        when(kind) {
            0 -> AdpFolders.onFolderItemClick(
                first as AdpFolders.FolderViewHolder,
                second as AdpFolders,
                view
            )
            // Kind 1 expects first to be a Snackbar and second a View.OnClickListener.
            1 -> Snackbar.A(
                first as Snackbar,
                second as View.OnClickListener,
                view
            )
            2 -> AlertPlayIntegrityDialog.onDialogButtonClick(
                first as Dialog,
                second as AlertPlayIntegrityDialog,
                view
            )
            3 -> HomeAct.exitAppFromClick(
                first as Dialog,
                second as Activity,
                view
            )
            // Kind 4 takes a Ref.IntRef, Kotlin's mutable box for a captured Int, so the handler
            // sees the value held at click time rather than when the listener was built.
            4 -> PcMirrorHandlerAct.invokePlayClick(
                first as PcMirrorHandlerAct,
                second as Ref.IntRef,
                view
            )
            5 -> AdpAllAudio.onAudioClick(
                first as AdpAllAudio,
                second as DataAudio,
                view
            )
            6 -> AdpAudioAlbum.onAlbumItemClick(
                first as AdpAudioAlbum,
                second as AdpAudioAlbum.AllAudioHolder,
                view
            )
            7 -> AdpAudioFolder.onFolderItemClick(
                first as AdpAudioFolder,
                second as AdpAudioFolder.AllAudioHolder,
                view
            )
            8 -> AdpCastImageAlbum.handleAlbumClick(
                first as AdpCastImageAlbum,
                second as AdpCastImageAlbum.ImageAlbumHolder,
                view
            )
            9 -> AdpCastTvOptions.handleTvOptionClick(
                first as AdpCastTvOptions,
                second as DataCastTvOption,
                view
            )
            // Kind 10 expects a Connect SDK ConnectableDevice as second.
            10 -> AdpDeviceList.handleDeviceClick(
                first as AdpDeviceList,
                second as ConnectableDevice,
                view
            )
            11 -> AdpLanguages.onLanguageClicked(
                first as AdpLanguages,
                second as AdpLanguages.LanguageHolder,
                view
            )
            else -> NewPremuimScreenActivity.onPremiumViewClick(
                first as NewpremuimscreenBinding,
                second as NewPremuimScreenActivity,
                view
            )
        }
    }
}
