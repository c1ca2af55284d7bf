/*
 * Builds the acknowledge parameters and sends them through the shared billing client, returning
 * null when no client is set.
 */
package com.example.app.ads.helper.purchase

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase

internal suspend fun AcknowledgePurchaseParams.Builder.ackPurchaseResult(): BillingResult? {
    return ProductPurchaseHelper.mBillingClient?.acknowledgePurchase(build())
}
