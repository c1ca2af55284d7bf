package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

/** Nhấn thẻ mirror to all trên màn hình chính. */
class MirrorToAllCardClickAction2(private val act: HomeAct) :
  () -> Boolean {
  /**
   * Result is true only when the card's click listener ran.
   */
  override fun invoke(): Boolean = act.binding.cardMirrorToAll.performClick()
}
