/*
 * Holds one shared FirebaseAnalytics instance, set by initfirebase, and logs named events through
 * it; firebaseEventNew does nothing until initfirebase has run.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.util_product

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

var mFirebaseAnalytics: FirebaseAnalytics? = null
fun firebaseEventNew(s: String) {
    var bundle = Bundle()
    // The event name is used as both the parameter key and its value.
    bundle.putString(s, s)
    mFirebaseAnalytics?.logEvent(s,bundle)
}
fun initfirebase(currentActivity: Activity) {
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity)
}
