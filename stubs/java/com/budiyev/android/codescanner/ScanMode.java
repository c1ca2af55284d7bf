// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which is not served:
// only what AppActivity calls. SINGLE stops the preview after one result.
package com.budiyev.android.codescanner;

public enum ScanMode { SINGLE, CONTINUOUS }
