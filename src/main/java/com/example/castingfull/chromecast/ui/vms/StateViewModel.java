/*
 * Keeps two observable Boolean flags that screens can read, update and observe; setValue calls
 * have to come from the main thread.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Starts enabled and not busy.
 */
public final class StateViewModel extends ViewModel {

    public MutableLiveData<Boolean> isEnabled = new MutableLiveData<>(Boolean.TRUE);
    public MutableLiveData<Boolean> isBusy = new MutableLiveData<>(Boolean.FALSE);

}
