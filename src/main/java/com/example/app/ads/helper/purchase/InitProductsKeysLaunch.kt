/*
 * When invoked, starts subscription initialization for the stored context on the main dispatcher,
 * forwarding the callback.
 */
package com.example.app.ads.helper.purchase

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InitProductsKeysLaunch(
    private val context: Context,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Invoke returns immediately; the launched coroutine runs later.
        CoroutineScope(Dispatchers.Main).launch {
            context.initSubscription(callback)
        }
    }
}
