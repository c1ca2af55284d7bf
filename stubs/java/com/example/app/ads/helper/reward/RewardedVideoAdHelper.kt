// Stand-in for the ads helper's rewarded ads: none ever fills; the reward callback still runs,
// told that no ad was shown.
package com.example.app.ads.helper.reward

import android.app.Activity
import android.content.Context

object RewardedVideoAdHelper {
    fun loadAd(
        context: Context,
        isNeedToShowAds: Boolean = true,
        onAdStartLoading: () -> Unit = {},
        onAdLoaded: () -> Unit = {},
        onAdFailed: () -> Unit = {},
    ) {
        onAdStartLoading()
        onAdFailed()
    }

    fun showRewardedVideoAd(activity: Activity, onUserEarnedReward: (isAdShown: Boolean) -> Unit) {
        onUserEarnedReward(false)
    }
}
