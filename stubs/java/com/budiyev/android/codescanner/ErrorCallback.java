// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which is not served:
// only what AppActivity and QrScanCallback call. The scanner's error callback.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
