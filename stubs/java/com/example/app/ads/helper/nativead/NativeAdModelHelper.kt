// Stand-in for the ads helper's native ads: none ever fills, so the ad frame is hidden and the
// failure callback runs.
package com.example.app.ads.helper.nativead

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.example.app.ads.helper.NativeAdsSize

class NativeAdModelHelper(private val activity: Activity) {
    companion object {
        @JvmStatic
        fun destroy() {}
    }

    fun loadNativeAdvancedAd(
        nativeAdsSize: NativeAdsSize,
        frameLayout: FrameLayout,
        nativeView: View,
        shimmer: View,
        position: Int,
        isAdOn: Boolean,
        isOnline: Boolean,
        isToLoadAd: Boolean,
        isShowShimmer: Boolean,
        isNeedToShowAds: Boolean = true,
        marginStart: Int,
        marginTop: Int,
        marginEnd: Int,
        marginBottom: Int,
        onAdLoaded: (isNewAdLoaded: Boolean) -> Unit,
        onClickAdClose: () -> Unit,
        onAdClosed: () -> Unit,
        onAdFailed: () -> Unit,
    ) {
        frameLayout.visibility = View.GONE
        onAdFailed()
    }

    fun loadNativeAdvancedAd(
        containerType: NativeAdsSize,
        flAdPlaceHolder: FrameLayout,
        nativeView: View,
        shimmer: View,
        designType: Int,
        showPrivacyLink: Boolean,
        showAdChoiceLayout: Boolean,
        showItemVsMedia: Boolean,
        showMediaView: Boolean,
        adIsNativeVisibilityOnLoad: () -> Unit,
        adIsNativeVisibilityOnFailed: () -> Unit,
        isforcallBack: Boolean,
    ) {
        flAdPlaceHolder.visibility = View.GONE
        adIsNativeVisibilityOnFailed()
    }

    fun manageShimmerLayoutVisibility(isAdOn: Boolean, nativeAdsSize: NativeAdsSize, flAdParent: FrameLayout, shimmerLayout: View) {
        flAdParent.visibility = View.GONE
    }
}
