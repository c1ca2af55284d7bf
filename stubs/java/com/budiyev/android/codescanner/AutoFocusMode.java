// Stand-in for the code-scanner library (com.budiyev.android.codescanner), which is not served:
// only what AppActivity calls.
package com.budiyev.android.codescanner;

public enum AutoFocusMode { SAFE, CONTINUOUS }
