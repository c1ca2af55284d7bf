package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

/** Nhấn thẻ mirror trên màn hình chính. */
class MirrorCardClickAction3(private val act: HomeAct) :
  () -> Boolean {
  /**
   * Result reports whether the card's click listener actually ran.
   */
  override fun invoke(): Boolean = act.binding.cardMirror.performClick()
}
