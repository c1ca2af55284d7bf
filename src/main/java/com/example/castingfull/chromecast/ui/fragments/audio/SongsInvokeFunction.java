package com.example.castingfull.chromecast.ui.fragments.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Action fixes both the handler and the argument type: 0 casts obj to Integer (showConnectableDevices),
 * any other value to Boolean (onLoadRequested), so a mismatched argument throws ClassCastException.
 */
public final class SongsInvokeFunction implements Function1 {
    public final int action;

    public final SongsFragment fragment;

    public SongsInvokeFunction(SongsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int action= this.action;
        SongsFragment fragment= this.fragment;
        switch (action) {
            case 0:
                fragment.showConnectableDevices((Integer) obj);
                return Unit.INSTANCE;
            default:
                fragment.onLoadRequested((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
