package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

/** Nhấn thẻ mirror trên màn hình chính. */
class MirrorCardClickAction1(private val act: HomeAct) :
  () -> Boolean {
  /**
   * Result is true only when the card's click listener ran.
   */
  override fun invoke(): Boolean = act.binding.cardMirror.performClick()
}
