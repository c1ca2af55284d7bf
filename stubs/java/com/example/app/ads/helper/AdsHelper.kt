// Stand-in for the ads helper library (com.example.app.ads.helper), which no registry serves: the
// members this app calls, over no ad network. No ad ever fills; a callback that the caller waits on
// is still called, saying that nothing was shown, so the flow goes on.
package com.example.app.ads.helper

import android.content.Context
import android.view.View
import com.example.app.ads.helper.purchase.ProductPurchaseHelper

/** Refreshed by the screens from AdsManager once the product keys have loaded. */
var isNeedToShowAds: Boolean = true

/** The same flag read as a call. */
@JvmName("isNeedToShowAdsNow")
fun isNeedToShowAds(): Boolean = isNeedToShowAds

enum class NativeAdsSize { Big, Medium, Custom }

enum class IconPosition { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

/** Puts the close icon on the given side of the screen by the direction of its layout. */
fun View.setCloseIconPosition(closeIcon: View, position: IconPosition) {
    closeIcon.layoutDirection =
        if (position == IconPosition.LEFT_TO_RIGHT) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
}

/** Builder of the ads configuration; only the subscription keys are used without an ad network. */
class VasuAdsConfig private constructor(private val context: Context) {
    private val subscriptionKeys = ArrayList<String>()

    companion object {
        @JvmStatic
        fun with(context: Context) = VasuAdsConfig(context)
    }

    fun isEnableOpenAd(enable: Boolean) = this
    fun setSubscriptionKey(vararg keys: String) = apply { subscriptionKeys.addAll(keys) }
    fun setAdmobAppId(id: String) = this
    fun setAdmobInterstitialAdId(vararg id: String) = this
    fun setAdmobNativeAdvancedAdId(vararg id: String) = this
    fun setAdmobOpenAdId(vararg id: String) = this
    fun setAdmobAdaptiveBannerAdId(vararg id: String) = this
    fun setAdmobRewardVideoAdId(vararg id: String) = this
    fun needToGetProductListFromRevenueCat(need: Boolean) = this
    fun setRevenueCatId(id: String) = this
    fun needToTakeAllTestAdID(need: Boolean) = this
    fun isDebugModeEnable(enable: Boolean) = this

    fun initialize() {
        ProductPurchaseHelper.setSubscriptionKey(*subscriptionKeys.toTypedArray())
    }
}
