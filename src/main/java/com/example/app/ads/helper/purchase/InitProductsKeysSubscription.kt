package com.example.app.ads.helper.purchase

import android.content.Context

// Runs after the products have been initialized
internal suspend fun Context.initSubscription(
    callback: () -> Unit,
) {
    // Wraps the callback so that, when invoked, it runs on Dispatchers.Main.
    ProductPurchaseHelper.initSubscription(this, InitProductsKeysMainLaunch(callback))
}
