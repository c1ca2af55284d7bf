/*
 * Collects app-wide helpers and string keys. It provides a hashed device identifier for ad test
 * setup, a network check, clickable links inside a TextView, URL launching in a Custom Tab and a
 * plain-text share chooser. The top-level constants and the Cons companion values are plain string
 * keys with no behaviour. openExternalBrowser and shareApp both set Share.isInternalCall to true
 * before handing off to another app.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

import com.example.castingfull.chromecast.ui.fragments.gallery_new.extenstion.toast
import com.example.castingfull.chromecast.utils.Share
import com.pelvalix.mirror.cast.share.tv.device.app.R

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

const val KEY_MIRROR_TO_PHONE = "kwy_mirror_to_phone"
const val KEY_MIRROR_TO_PC = "kwy_mirror_to_pc"
const val KEY_MIRROR_TO_TV = "kwy_mirror_to_tv"

const val REWARD_COUNT="rewardCount"
const val KEY_HOME_SCREEN_AD="home_ad_key"
const val SHOW_REWARD_COUNT="showRewardCount"
const val RATE_CAST_SUCCESS_COUNT_IMAGE="rate_connection_count_image"
const val RATE_CAST_SUCCESS_COUNT_VIDEO="rate_connection_count-video"
const val RATE_CAST_SUCCESS_COUNT_YOUTUBE="rate_connection_count_youtube"
const val RATE_CAST_SUCCESS_COUNT_AUDIO="rate_connection_count_audio"

const val SUBSCRIPTION_COUNT_FROM_REMOTE_CONFIG="subscription_count"
const val APP_OPEN_COUNT="key_new_subscription_flow"

 /**
  * A process-wide mutable flag that any code can read or write.
  */
 var needToHideAppOpen = false

/**
 * Returns the upper-cased MD5 hex of ANDROID_ID. If hashing fails, it returns the text "null". If
 * any exception is thrown, it returns the exception's toString text instead. A null ANDROID_ID
 * throws when assigned to the non-null String.
 */
fun Context.getAdsTestDeviceId(): String {
    var deviceId: String? = null
    deviceId = try {
        val androidId: String = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        val md5 = customMD5(androidId)?.uppercase(Locale.ENGLISH) ?: "null"
        println("getDeviceId: $md5")
        md5
    } catch (ik: Exception) {
        ik.toString()
    }
    return deviceId
}

/**
 * Hex-encodes the MD5 digest of the string's UTF-8 bytes as 32 lowercase characters, or returns
 * null if MD5 is unavailable.
 */
fun customMD5(md5: String): String? {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(md5.toByteArray())
        val bytes = digest.digest()
        val sb = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF undoes sign extension and OR 0x100 forces three hex digits;
            // dropping the first keeps a leading zero. For example, byte -1 gives "1ff" and then
            // "ff", and byte 10 gives "10a" and then "0a".
            sb.append(Integer.toHexString(b.toInt() and 0xFF or 0x100).substring(1, 3))
        }
        sb.toString()
    } catch (exception: NoSuchAlgorithmException) {
        null
    }
}

/**
 * On Android Q and later, only a network the system has validated counts as online. Older versions
 * accept any connected active network, and an exception there is logged and yields false.
 */
fun Context.isOnline(): Boolean {
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            return activeNetwork.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            try {
                val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
                if (activeNetwork != null && activeNetwork.isConnected) {
                    return true
                }
            }catch (e: Exception){
                Log.e("isNetworkAvailable",""+e)
            }
            return false
        }
    }

/**
 * Each Triple holds the text to find, a resolved colour int (not a resource id) and a click
 * handler. Only that text's first occurrence is made clickable.
 */
fun TextView.makeLinks(vararg links: Triple<String, Int, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
      Log.d("TAG", "makeLinks: "+link.first)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Clears the selection that LinkMovementMethod leaves after a tap, then redraws
                // before calling the handler.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.third.onClick(view)
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.color = link.second
                ds.isUnderlineText = true
            }
        }
        // The search starts just past the previous match, so links must be given in text order. In
        // "Terms and Privacy", "Terms" is found at 0 and "Privacy" is then searched from 1 and
        // found at 10. A missing link resets the index to -1, so the next search restarts at 0.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink != -1) {
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // Without this movement method, the spans never receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}



fun Context.openExternalBrowser(url: String) {

    try {
        CustomTabsIntent.Builder()
            .addDefaultShareMenuItem()
            .setToolbarColor(ContextCompat.getColor(this, R.color.app_color))
            .setShowTitle(true)
            .addDefaultShareMenuItem().build().apply {
                Share.isInternalCall = true
                // Spaces become '+' before parsing. Any failure to launch shows a toast instead.
                launchUrl(this@openExternalBrowser, Uri.parse(url.replace(" ", "+")))
            }
    } catch (e: Exception) {
        toast("Something went wrong please try again later")

    }
}

/**
 * The subject is added only when it is non-null, and any failure is only logged.
 */
fun Context.shareApp(msg:String?,subject: String? = null){
    try{
        Share.isInternalCall = true
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        if (subject != null) {
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        sharingIntent.putExtra(Intent.EXTRA_TEXT, msg)
        startActivity(Intent.createChooser(sharingIntent, "Share Via"))
    }catch (e: Exception){
        Log.e("shareApp", "shareApp: "+e )
    }

}

/**
 * Intent extra and event keys are grouped in a companion object as plain vals, not compile-time
 * constants.
 */
class Cons {
    companion object {
        val INTRO_CASTING_EXTRA = "IntroCastingExtra"
        val VIDEO_EXTRA = "videoExtra"
        val VIDEO_POSITION_EXTRA = "videoPositionExtra"
        val AUDUIO_ALBUM_EXTRA = "audioAlbumExtra"
        val CASTING_EXTRA = "castingExtra"
        val AUDUIO_EXTRA = "audioExtra"
        val IS_FIRST_TIME_LAUNCH = "isLaunchFirstTime"
        val SCREEN_MIRROR_OPEN = "OpenScreenMorrorToComputer"
        val SCREEN_MIRROR_SCAN_QR = "ScanQRCodeScreenMirrorToComputer"
        val SCREEN_MIRROR_SCAN_QR_CONNECTION_SUCCESS = "ScanQRCodeSuccessScreenMirrorToComputer"
        val SCREEN_MIRROR_SCAN_QR_CONNECTION_DISCONNECT =
            "ScanQRCodeConnectionDisconnectScreenMirrorToComputer"
    }
}
