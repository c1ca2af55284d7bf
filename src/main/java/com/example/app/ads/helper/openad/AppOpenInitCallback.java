/*
 * Routes the Google Mobile Ads initialization-complete callback to one of three static handlers on
 * AppOpenApplication. The handler is chosen by the index fixed at construction, and the stored
 * application and string array are passed through unchanged together with the status.
 */
package com.example.app.ads.helper.openad;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppOpenInitCallback implements OnInitializationCompleteListener {
    public final int index;
    public final AppOpenApplication application;
    public final String[] strings;

    public AppOpenInitCallback(AppOpenApplication application, String[] strings, int index) {
        this.index = index;
        this.application = application;
        this.strings = strings;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (index) {
            case 0:
                AppOpenApplication.handleInitializationPrimary(application, strings, initializationStatus);
                break;
            case 1:
                AppOpenApplication.handleInitializationSecondary(application, strings, initializationStatus);
                break;
            // Any index other than 0 or 1, negatives included, lands here, so every instance
            // reaches exactly one handler.
            default:
                AppOpenApplication.handleInitializationFallback(application, strings, initializationStatus);
                break;
        }
    }
}
