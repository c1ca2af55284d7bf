package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

/** Nhấn thẻ mirror trên màn hình chính. */
class MirrorCardClickAction2(private val act: HomeAct) :
  () -> Boolean {
  /**
   * Returns performClick's result, true when a click listener ran.
   */
  override fun invoke(): Boolean = act.binding.cardMirror.performClick()
}
