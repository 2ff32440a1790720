/*
 * Forwards nullable strings into a MediatorLiveData, but only while the model's isAvailable check
 * passes.
 */
package com.mivetix.wallet.screens.transfers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

private class ActiveStringObserver(
    private val liveData: MediatorLiveData<String>,
    private val model: TransfersViewModel,
) : Observer<String?> {
    override fun onChanged(value: String?) {
        // Values that arrive while the model is unavailable are dropped, not queued.
        if (model.isAvailable()) liveData.value = value
    }
}
