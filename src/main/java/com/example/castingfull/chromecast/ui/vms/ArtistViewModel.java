/*
 * Holds observable artist details for the UI: a name, an id and a count kept as a string, none
 * with an initial value.
 */
package com.example.castingfull.chromecast.ui.vms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ArtistViewModel extends ViewModel {

    public MutableLiveData<String> mArtistName = new MutableLiveData<>();

    public MutableLiveData<Long> mArtistID = new MutableLiveData<>();

    public MutableLiveData<String> count = new MutableLiveData<>();
}
