package com.example.app.ads.helper.nativead;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Shared callback that forwards either a loaded native ad or an accessibility
 * command to its target, passing the stored int along.
 */
public final class NativeAdDispatcher implements NativeAd.OnNativeAdLoadedListener, AccessibilityViewCommand {
    /**
     * Only meaningful for the role this instance is used in: target must be the type the invoked
     * callback casts it to.
     */
    public final Object target;
    public final int kind;

    public NativeAdDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // Precondition: target is a SideSheetBehavior, otherwise the cast throws
        // ClassCastException.
        return SideSheetBehavior.a((SideSheetBehavior) target, kind, view, arguments);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Precondition: target is a NativeAdModel; kind is passed along unchanged.
        NativeAdHelper.handleNativeAdLoaded((NativeAdModel) target, kind, nativeAd);
    }
}
