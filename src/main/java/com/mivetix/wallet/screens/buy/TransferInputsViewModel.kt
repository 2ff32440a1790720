package com.mivetix.wallet.screens.buy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.mivetix.wallet.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.observers.ObserverDispatcher

import app.observers3.SwitchingObserver
import app.observers3.TransferChangeObserver

import app.support.ErrorHandler
import app.support.SingleLiveEvent
import util.timeoutLiveData

abstract class TransferInputsViewModel(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, isSharedWithParent = true) {

    val inputText = MutableLiveData<String>()
    val submitTrigger = MutableLiveData<Unit>()
    val validationEvent = SingleLiveEvent<Boolean>()
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * At most one resolve job is tracked. relaunchJob cancels the earlier one before starting the
     * next.
     */
    private var pendingJob: Job? = null

    private var lastValue: String? = null
    private var lastQuery: String? = null

    /**
     * Subclasses map the raw input, which may be null, to a resolved value, or to null.
     */
    abstract suspend fun resolveInput(input: String?): String?


    fun relaunchJob() {
        pendingJob?.cancel(null)
        pendingJob = viewModelScope.launch(errorHandler, block = TransferChangeObserver(this, null))
    }

    init {
        val observer = ObserverDispatcher(this, 1)
        submitTrigger.timeoutLiveData(500, viewModelScope).g(observer)
    }

    fun triggerSubmit() {
        submitTrigger.j(Unit)
    }

    override fun onCleared() {
        val observer = SwitchingObserver(this, 1)
        submitTrigger.k(observer)
        super.onCleared()
    }
}
