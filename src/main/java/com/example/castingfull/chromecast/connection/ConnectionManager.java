package com.example.castingfull.chromecast.connection;

import android.content.Context;

import com.example.app.ads.helper.purchase.AdsManager;

/**
 * Shared store of connection settings. "upgraded_premium" answers from the purchase that the app
 * records through AdsManager; with no context, or for any other key, a Boolean reads as false.
 */
public final class ConnectionManager {
    public static ConnectionManager instance;
    private final Context context;

    public ConnectionManager() {
        this(null);
    }

    public ConnectionManager(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> type) {
        boolean purchased = "upgraded_premium".equals(key) && context != null
                && !new AdsManager(context).isNeedToShowAds();
        return (T) Boolean.valueOf(purchased);
    }
}
