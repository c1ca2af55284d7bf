// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which is not served:
// the scanner's preview view. There is no camera here: frames reach the scanner through
// onPreviewFrame (the stand-in camera).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    private CodeScanner codeScanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCodeScanner(CodeScanner codeScanner) {
        this.codeScanner = codeScanner;
    }

    /** One camera frame for the scanner bound to this view. */
    public void onPreviewFrame(Bitmap frame) {
        if (codeScanner != null) {
            codeScanner.decodeFrame(frame);
        }
    }
}
