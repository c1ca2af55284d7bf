/*
 * Answers whether premium is active through a lazily created singleton. It reads the
 * upgraded_premium flag from ConnectionManager unless a cached answer is marked valid.
 */
package com.example.castingfull.chromecast.connection;

public final class PremiumManager {

  public boolean cachedPremium = true;
  public boolean hasCachedValue = false;

  public static final Provider provider = new Provider();
  public static PremiumManager instance;

  public static final class Provider {
    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public final synchronized PremiumManager getInstance() {
      if (PremiumManager.instance == null) {
        PremiumManager.instance = new PremiumManager();
      }
      return PremiumManager.instance;
    }
  }

  public final boolean isPremium() {
    // With hasCachedValue true, cachedPremium is returned directly. hasCachedValue starts false,
    // so by default the lookup runs.
    if (this.hasCachedValue) {
      return this.cachedPremium;
    }
    if (ConnectionManager.instance == null) {
      ConnectionManager.instance = new ConnectionManager();
    }
    ConnectionManager manager = ConnectionManager.instance;
    if (manager == null) {
      return false;
    } else {
      return manager.get(
              "upgraded_premium",
              Boolean.TYPE
            ).booleanValue();
    }
  }
}
