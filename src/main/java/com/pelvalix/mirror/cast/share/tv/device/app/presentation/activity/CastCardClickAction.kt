package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

/** Nhấn thẻ cast trên màn hình chính. */
class CastCardClickAction(private val act: HomeAct) :
  () -> Boolean {
  /**
   * Returns performClick's result: true only if a click listener ran.
   */
  override fun invoke(): Boolean = act.binding.cardCast.performClick()
}
