package com.example.app.ads.helper.purchase

/**
 * The receiver is the missing key; nothing happens without a registered listener.
 */
internal suspend fun String.notifyBillingKeyNotFound() {
    // billing key not found
    ProductPurchaseHelper.mPurchaseListener?.onBillingKeyNotFound(this)
}
