package com.example.castingfull.chromecast.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.subscription.NewPremuimScreenActivity
import com.pelvalix.mirror.cast.share.tv.device.app.presentation.utils.isOnline as isNetworkOnline
import java.util.Locale

/**
 * This object has no members and is a single shared instance.
 */
object Utils

const val photoRefreshActionName = "com.example.castingfull.chromecast.PHOTO_REFRESH"
const val videoRefreshActionName = "com.example.castingfull.chromecast.VIDEO_REFRESH"

/** Time of the last accepted click, for screens that ignore a second tap within a second. */
var mLastClickTime: Long = 0

private var isPremiumScreenOpen = false

fun setIsprimumscreen(isOpen: Boolean) {
    isPremiumScreenOpen = isOpen
}

fun openPremiumScreen(activity: Activity) {
    setIsprimumscreen(true)
    activity.startActivity(Intent(activity, NewPremuimScreenActivity::class.java))
}

/** Applies the language to the context's resources and returns a context configured with it. */
fun changeLang(context: Context, language: String): Context {
    val locale = Locale(language)
    Locale.setDefault(locale)
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    @Suppress("DEPRECATION")
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
    return context.createConfigurationContext(config)
}

/** The app's own online check, under the name that the casting module imports. */
fun Context.isOnline(): Boolean = isNetworkOnline()

fun firebaseEvent(event: String) {
    Log.d("firebaseEvent", event)
    mFirebaseAnalytics?.logEvent(event.replace(' ', '_'), Bundle())
}

/** AppMetrica is not in this build: the event is only logged. */
fun AppMatricaEvent(event: String, value: String) {
    Log.d("AppMatricaEvent", "$event: $value")
}

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboard(activity: Activity, view: View) {
    activity.hideKeyboard(view)
}

/** Runs the callback off the main thread: on a new thread when called from the main thread. */
fun ensureBackgroundThread(callback: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Thread { callback() }.start()
    } else {
        callback()
    }
}

fun onAlertYesClicked(onClickYes: Function0<*>, dialog: DialogInterface, which: Int) {
    onClickYes.invoke()
}

fun Context.showAlertDialog(title: String, message: String, yesButtonText: String, noButtonText: String, onClickYes: () -> Unit) {
    showAlertDialog(this, title, message, yesButtonText, noButtonText, retryClick = onClickYes)
}

fun showAlertDialog(
    context: Context, title: String, message: String, retryText: String, cancelText: String,
    retryClick: () -> Unit, cancelClick: () -> Unit = {},
) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(retryText, DialogClickListener(retryClick, 0))
        .setNegativeButton(cancelText) { _, _ -> cancelClick() }
        .show()
}

/**
 * Makes each given phrase of the text a link that runs its action (a View.OnClickListener or a
 * function); phrases not found are skipped.
 */
fun TextView.makeLinks(vararg links: Pair<String, Any>) {
    val spannableString = SpannableString(text)
    for (link in links) {
        val start = text.toString().indexOf(link.first)
        if (start == -1) continue
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                when (val action = link.second) {
                    is View.OnClickListener -> action.onClick(view)
                    is Function0<*> -> action()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = currentTextColor
                ds.isUnderlineText = true
            }
        }
        spannableString.setSpan(clickableSpan, start, start + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/** Analytics event from a place with no activity at hand; logged once an activity set up analytics. */
fun firebaseNewEvent(eventValue: String) {
    val params = Bundle()
    params.putString(EVENT_NAME, eventValue)
    mFirebaseAnalytics?.logEvent(EVENT_NAME, params)
}

