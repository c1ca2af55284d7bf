/*
 * Holds a name and a URL as two observable strings; setValue on either has to come from the main
 * thread.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Both fields start null until set.
 */
public final class IptvViewModel extends ViewModel {
    public MutableLiveData<String> iptvName = new MutableLiveData<>();
    public MutableLiveData<String> iptvUrl = new MutableLiveData<>();
}
