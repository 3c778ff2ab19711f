package com.fast.wifimaster.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped scan state. changeLiveData carries the size just deleted; its observers drop the
 * files that are flagged for removal.
 */
public class ScanViewModel extends ViewModel {

    public final MutableLiveData<Long> changeLiveData = new MutableLiveData<>();
}
