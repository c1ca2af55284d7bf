// Stand-in for the ads helper's app-open ads: none ever fills; the close callback runs at once.
package com.example.app.ads.helper.openad

import android.app.Activity
import android.content.Context

object AppOpenAdHelper {
    fun loadAd(context: Context, isNeedToShowAds: Boolean, index: Int, onAdLoaded: () -> Unit) {}

    fun showAppOpenAd(activity: Activity, isNeedToShowAds: Boolean, onAdClosed: () -> Unit) {
        onAdClosed()
    }

    fun destroy() {}
}
