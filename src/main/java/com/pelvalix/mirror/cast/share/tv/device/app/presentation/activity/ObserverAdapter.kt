/*
 * Wraps a Kotlin function as a LiveData Observer that hands each new value straight to that
 * function.
 */
package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** Bọc một hàm thành Observer của LiveData. */
class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) = function(value)
  override fun getFunctionDelegate(): Function<*> = function

  /**
   * Matches any FunctionAdapter Observer with an equal delegate, and hashCode below follows that
   * same delegate.
   */
  override fun equals(other: Any?) =
    other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode() = getFunctionDelegate().hashCode()
}
