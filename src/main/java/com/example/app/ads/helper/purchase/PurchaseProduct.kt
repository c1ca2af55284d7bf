/*
 * Starts a one-time in-app purchase for the key, handing the helper the lifetime key list and a
 * caller label.
 */
package com.example.app.ads.helper.purchase

import android.app.Activity
import com.android.billingclient.api.BillingClient

suspend fun Activity.purchaseProduct(productKey: String) {
    ProductPurchaseHelper.purchaseSelectedProduct(
        "purchaseProduct",
        this,
        productKey,
        ProductPurchaseHelper.lifeTimeProductKeyList,
        BillingClient.ProductType.INAPP
    )
}
