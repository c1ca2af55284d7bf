/*
 * Initializes products, passing a callback that starts subscription initialization when invoked.
 */
package com.example.app.ads.helper.purchase

import android.content.Context

internal suspend fun Context.initProductsKeys(
    callback: () -> Unit,
) {
    ProductPurchaseHelper.initProducts(this, InitProductsKeysLaunch(this, callback))
}
