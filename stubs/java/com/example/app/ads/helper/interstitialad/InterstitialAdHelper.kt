// Stand-in for the ads helper's interstitial ads: none ever fills, the close callback runs at once.
package com.example.app.ads.helper.interstitialad

import android.app.Activity
import android.content.Context

object InterstitialAdHelper {
    fun loadAd(context: Context, isNeedToShowAds: Boolean = true, onAdLoaded: (isNewAdLoaded: Boolean) -> Unit = {}) {
        onAdLoaded(false)
    }

    fun showInterstitialAd(
        activity: Activity,
        frequentClick: Boolean = false,
        isNeedToShowAds: Boolean = true,
        onAdClosed: (isShowFullScreenAd: Boolean, isAdShowing: Boolean) -> Unit,
    ) {
        onAdClosed(false, false)
    }

    fun destroy() {}
}
