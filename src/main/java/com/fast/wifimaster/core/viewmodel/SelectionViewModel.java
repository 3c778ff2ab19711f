package com.fast.wifimaster.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped selection state: the last checked/unchecked value of a file or group.
 */
public class SelectionViewModel extends ViewModel {

    public final MutableLiveData<Boolean> selectionLiveData = new MutableLiveData<>();
}
