/*
 * Holds two observable strings, a device name and a model name, that screens set on the main
 * thread and observe.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Both names start null until set.
 */
public final class DeviceViewModel extends ViewModel {

   public MutableLiveData<String> mDeviceName = new MutableLiveData<>();

   public MutableLiveData<String> mModelName = new MutableLiveData<>();

}
