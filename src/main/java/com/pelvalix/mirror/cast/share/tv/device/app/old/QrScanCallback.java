package com.pelvalix.mirror.cast.share.tv.device.app.old;

import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ErrorCallback;
import com.google.zxing.Result;

/**
 * Serves as both decode and error callback, forwarding each to the callback that the held
 * AppActivity set on its code scanner.
 */
public final class QrScanCallback implements DecodeCallback, ErrorCallback {
    public final AppActivity activity;

    public QrScanCallback(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDecoded(Result result) {
        activity.getCodeScanner().getDecodeCallback().onDecoded(result);
    }

    @Override
    public void onError(Throwable error) {
        activity.getCodeScanner().getErrorCallback().onError(error);
    }
}
