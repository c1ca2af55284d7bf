package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

/** Nhấn thẻ mirror to all trên màn hình chính. */
class MirrorToAllCardClickAction1(private val act: HomeAct) :
  () -> Boolean {
  /**
   * Returns performClick's result: true only if a click listener ran.
   */
  override fun invoke(): Boolean = act.binding.cardMirrorToAll.performClick()
}
