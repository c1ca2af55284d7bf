package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import com.pelvalix.mirror.cast.share.tv.device.app.presentation.dialog.PremiumDialog

/** Ẩn tiến trình của PremiumDialog khi nhận giá trị true. */
class ShowRewardAdResultListener(
  private val dialog: PremiumDialog
) : (Boolean) -> Unit {
  override fun invoke(show: Boolean) {
    // A false value is ignored, so the dialog's progress is left as it was.
    if (show) dialog.hideProges()
  }
}
