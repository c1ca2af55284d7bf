// Stand-in for the ads helper's adaptive banners: none ever fills, so the banner frame is hidden.
package com.example.app.ads.helper.adaptive.banner

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

enum class BannerAdSize { BANNER, ADAPTIVE_BANNER }

class BannerHelper(private val activity: Activity) {
    fun loadBanner(adSize: BannerAdSize, flAdParent: FrameLayout, isShowShimmer: Boolean, isNeedToShowAds: Boolean) {
        flAdParent.visibility = View.GONE
    }

    fun manageShimmerLayoutVisibility(isNeedToShowAds: Boolean, adSize: BannerAdSize, flAdParent: FrameLayout) {
        flAdParent.visibility = View.GONE
    }
}
