/*
 * Tracks cast connection state for the activity by storing two callbacks in static fields of
 * chromeCastConnection when constructed and removing them when cleared. The completion callback
 * resets isConnected and isDisconnected to false. dispatchConnectDevice writes
 * mConnectDeviceLivedata. The plain flags start with isActive true and castMode MIRROR.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.castingfull.chromecast.castfiletyp.MediaSourceType;
import com.example.castingfull.chromecast.connection.chromeCastConnection;

import app.callbacks.CastFunctionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChromeActivityViewModel extends ViewModel {

    public MutableLiveData<Boolean> mConnectDeviceLivedata;
    public MutableLiveData<Boolean> isConnected;
    public MutableLiveData<Boolean> isDisconnected;
    public boolean isActive;
    public boolean isMirroring;
    public boolean isCasting;
    public boolean isConnecting;
    public MediaSourceType castMode;
    private CastFunctionDispatcher connectCallback;
    private Function0<Unit> completeCallback;

    public ChromeActivityViewModel() {
        this.mConnectDeviceLivedata = new MutableLiveData<>(false);
        this.isConnected = new MutableLiveData<>(false);
        this.isDisconnected = new MutableLiveData<>(false);

        this.isActive = true;
        this.castMode = MediaSourceType.MIRROR;

        this.connectCallback = new CastFunctionDispatcher(this, 0);
        // This is a static field, so a newer instance replaces an older one's registration; only
        // the latest constructed view model is wired in.
        chromeCastConnection.connectionCallback1 = this.connectCallback;
        this.completeCallback = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                ChromeActivityViewModel.this.isConnected.setValue(false);
                ChromeActivityViewModel.this.isDisconnected.setValue(false);

                return Unit.INSTANCE;
            }
        };
        chromeCastConnection.completionCallback = this.completeCallback;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Each static reference is cleared only if it still points to this instance's callback.
        // Clearing an older view model therefore does not unregister a newer one that replaced it.
        if (chromeCastConnection.connectionCallback1 == this.connectCallback) {
            chromeCastConnection.connectionCallback1 = null;
        }
        if (chromeCastConnection.completionCallback == this.completeCallback) {
            chromeCastConnection.completionCallback = null;
        }
    }

    // Static entry point used by the connection callback.
    public static Unit dispatchConnectDevice(ChromeActivityViewModel model, Boolean bool) {
        return model.updateConnectDevice(bool);
    }

    /**
     * Uses setValue, so whoever dispatches here must do so on the main thread.
     */
    private Unit updateConnectDevice(Boolean bool) {
        this.mConnectDeviceLivedata.setValue(bool);
        return Unit.INSTANCE;
    }

}
