/*
 * Shared object callback with no parameters; invoke performs no work.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

/** Callback rỗng. */
object OnCreateEmptyAction4 : () -> Unit {
  override fun invoke() {}
}
