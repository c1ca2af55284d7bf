package com.pelvalix.mirror.cast.share.tv.device.app.old;

import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.google.zxing.Result;

/**
 * Serves as both decode and error callback, forwarding each to a static AppActivity method with
 * the held activity.
 */
public final class QrScanCallback implements DecodeCallback, ErrorCallback {
    public final AppActivity activity;

    public QrScanCallback(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDecoded(Result result) {
        AppActivity.onCodeDecoded(activity, result);
    }

    @Override
    public void onError(Throwable error) {
        AppActivity.onScanError(activity, error);
    }
}
