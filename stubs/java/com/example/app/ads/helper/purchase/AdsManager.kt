// Stand-in for the ads helper's purchase state: ads show until a purchase is recorded, which only
// ProductPurchaseHelper does, after the billing library reports a purchase.
package com.example.app.ads.helper.purchase

import android.content.Context

class AdsManager(context: Context) {
    private val prefs = context.getSharedPreferences("ads_helper_purchase", Context.MODE_PRIVATE)

    fun isNeedToShowAds(): Boolean = !prefs.getBoolean(KEY_PURCHASED, false)

    fun onProductPurchased() {
        prefs.edit().putBoolean(KEY_PURCHASED, true).apply()
    }

    companion object {
        const val KEY_PURCHASED = "is_product_purchased"
    }
}
