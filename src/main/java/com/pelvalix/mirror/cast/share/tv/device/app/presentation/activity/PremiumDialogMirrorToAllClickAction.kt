package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

/** Nhấn thẻ mirror to all trên màn hình chính. */
class PremiumDialogMirrorToAllClickAction(private val act: HomeAct) :
  () -> Boolean {
  /**
   * Returns performClick's result, true when a click listener ran.
   */
  override fun invoke(): Boolean = act.binding.cardMirrorToAll.performClick()
}
