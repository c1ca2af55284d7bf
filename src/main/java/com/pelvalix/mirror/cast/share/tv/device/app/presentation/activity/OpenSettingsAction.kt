package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

/** Mở cài đặt qua HomeAct.openSettings(). */
class OpenSettingsAction(private val act: HomeAct) : () -> Unit {
  /**
   * Keeps the activity reachable for as long as this action lives.
   */
  override fun invoke() = act.openSettings()
}
