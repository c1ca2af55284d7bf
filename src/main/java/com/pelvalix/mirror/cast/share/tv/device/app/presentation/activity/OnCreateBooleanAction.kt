package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

/** Callback rỗng nhận một giá trị boolean. */
object OnCreateBooleanAction : (Boolean) -> Unit {
  /**
   * The flag is ignored; true and false both lead to no action.
   */
  override fun invoke(value: Boolean) {}
}
