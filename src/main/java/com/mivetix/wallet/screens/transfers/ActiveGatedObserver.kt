package com.mivetix.wallet.screens.transfers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// Forwards values only while the model reports it is available.
private class ActiveGatedObserver<T>(
    private val liveData: MediatorLiveData<T>,
    private val model: TransfersViewModel,
) : Observer<T> {
    override fun onChanged(value: T) {
        // Values that arrive while the model is unavailable are dropped, not queued.
        if (model.isAvailable()) {
            liveData.value = value
        }
    }
}
