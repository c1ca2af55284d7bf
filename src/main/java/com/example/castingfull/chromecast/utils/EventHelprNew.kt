/*
 * Logs analytics events from any Activity under the single event name EVENT_NAME. Both overloads
 * create the shared FirebaseAnalytics instance on first use and cache it. The one-value overload
 * stores its value under EVENT_NAME, and the two-value overload also adds a language entry.
 */
package com.example.castingfull.chromecast.utils

import android.app.Activity
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

const val EVENT_NAME = "SCREEN_MIRRORING"
const val EVENT_NAME_LANGUAGE = "SCREEN_MIRRORING_LANGUAGE"
/**
 * Shared by both overloads and null until the first event is logged.
 */
var mFirebaseAnalytics : FirebaseAnalytics? = null

fun Activity.firebaseNewEvent(eventValue: String) {
    if (mFirebaseAnalytics == null)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

    Log.d("EventHelper2_0", "firebaseNewEvent2_0: $mFirebaseAnalytics ---> $eventValue")

    val params = Bundle()
    params.putString(EVENT_NAME, eventValue)
    mFirebaseAnalytics?.logEvent(EVENT_NAME, params)
}

fun Activity.firebaseNewEvent(param1: String, param2: String) {
    Log.d("EventHelper2_0", "firebaseNewEvent2_0: $param1 : $param2")

    if (mFirebaseAnalytics == null)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

    val params = Bundle().apply {
        putString(EVENT_NAME, param1)
        putString(EVENT_NAME_LANGUAGE, param2)
    }
    mFirebaseAnalytics?.logEvent(EVENT_NAME, params)
}
