/*
 * Holds one Boolean LiveData for search visibility, unset until first written.
 */
package com.example.castingfull.chromecast.ui.vms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchVm : ViewModel() {
    var changeSearchVisibility: MutableLiveData<Boolean> = MutableLiveData()
}
