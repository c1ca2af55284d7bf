/*
 * Lets suspend code invoke a plain callback; nothing here suspends.
 */
package com.example.app.ads.helper.purchase

internal suspend fun ( () -> Unit).runCallback() {
    invoke()
}
