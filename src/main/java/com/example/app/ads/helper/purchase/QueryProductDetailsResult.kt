/*
 * Thin suspend wrapper over the billing library's queryProductDetails, returning a result that
 * holds the billing result and the product details list.
 */
package com.example.app.ads.helper.purchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal suspend fun BillingClient.queryProductDetailsResult(renamedParams: QueryProductDetailsParams): ProductDetailsResult {
    return queryProductDetails(renamedParams)
}
