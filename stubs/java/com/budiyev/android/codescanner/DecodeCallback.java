// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which is not served:
// only what AppActivity and QrScanCallback call. The decoder's result callback.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
