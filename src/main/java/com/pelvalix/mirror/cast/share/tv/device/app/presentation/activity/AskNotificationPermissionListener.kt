package com.pelvalix.mirror.cast.share.tv.device.app.presentation.activity

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/** Listener xin quyền thông báo; tiếp tục yêu cầu khi cần giải thích quyền. */
class AskNotificationPermissionListener : MultiplePermissionsListener {
  override fun onPermissionsChecked(report: MultiplePermissionsReport) {
    if (report.isAnyPermissionPermanentlyDenied) {}
  }

  override fun onPermissionRationaleShouldBeShown(
    permissions: MutableList<PermissionRequest>?,
    token: PermissionToken?
  ) {
    // Continues straight to the system prompt without showing any rationale; a null token skips
    // the call.
    token?.continuePermissionRequest()
  }
}
