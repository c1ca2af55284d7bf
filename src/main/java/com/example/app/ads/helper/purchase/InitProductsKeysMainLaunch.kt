/*
 * Function object that, once invoked, runs the stored callback on the main dispatcher inside a new
 * coroutine.
 */
package com.example.app.ads.helper.purchase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class InitProductsKeysMainLaunch(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.Main).launch {
            callback.runCallback()
        }
    }
}
