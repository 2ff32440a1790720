package com.mivetix.wallet.screens.transfers

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// Forwards only pairs whose two values differ; a null pair counts as equal.
private class DistinctPairObserver<T>(
    private val liveData: MediatorLiveData<T>,
) : Observer<T> {
    override fun onChanged(value: T) {
        // A non-null value that is not a Pair throws ClassCastException here.
        val pair = value as Pair<*, *>?
        if (pair?.first != pair?.second) liveData.value = value
    }
}
