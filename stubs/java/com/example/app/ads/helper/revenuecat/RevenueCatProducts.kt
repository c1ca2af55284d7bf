// Stand-in for the ads helper's RevenueCat product list. Without the RevenueCat service the
// offerings are taken from the products that the billing client (ProductPurchaseHelper) found:
// a product whose id names the package type (monthly, annual/yearly, weekly).
package com.example.app.ads.helper.revenuecat

import android.os.Handler
import android.os.Looper
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.revenuecat.purchases.PackageType

data class RevenueCatProductInfo(
    val id: String,
    val formattedPrice: String,
    val freeTrialPeriod: String,
)

private val revenueCatProducts = HashMap<PackageType, RevenueCatProductInfo>()

fun initRevenueCatProductList(onInitialized: () -> Unit) {
    revenueCatProducts.clear()
    for (info in ProductPurchaseHelper.productInfoList()) {
        val key = info.id.lowercase()
        val type = when {
            "month" in key -> PackageType.MONTHLY
            "year" in key || "annual" in key -> PackageType.ANNUAL
            "week" in key -> PackageType.WEEKLY
            else -> continue
        }
        revenueCatProducts[type] = RevenueCatProductInfo(info.id, info.formattedPrice, info.freeTrialPeriod)
    }
    Handler(Looper.getMainLooper()).post(onInitialized)
}

val PackageType.getRevenueCatProductInfo: RevenueCatProductInfo?
    get() = revenueCatProducts[this]

@JvmName("getRevenueCatProductInfoOf")
fun getGetRevenueCatProductInfo(type: PackageType): RevenueCatProductInfo? = type.getRevenueCatProductInfo
