/*
 * Acknowledges a purchase, then consumes it too when the helper's consumable flag is set.
 */
package com.example.app.ads.helper.purchase

import com.android.billingclient.api.Purchase

internal suspend fun Purchase.handlePurchase() {
    ProductPurchaseHelper.acknowledgePurchase(this)
    if (ProductPurchaseHelper.isConsumable) {
        ProductPurchaseHelper.consumePurchase(this)
    }
}
