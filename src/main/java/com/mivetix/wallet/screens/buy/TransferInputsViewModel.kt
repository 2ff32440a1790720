package com.mivetix.wallet.screens.buy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.mivetix.wallet.BaseViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import navigation.NavigationCommand
import kotlinx.coroutines.launch

import app.observers.ObserverDispatcher

import app.observers3.SwitchingObserver
import app.observers3.TransferChangeObserver

import app.support.ErrorHandler
import app.support.SingleLiveEvent
import app.support.timeoutLiveData

abstract class TransferInputsViewModel(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, isPreloadEnabled = true) {

    val inputText = MutableLiveData<String>()
    val submitTrigger = MutableLiveData<Unit>()
    val validationEvent = SingleLiveEvent<Boolean>()
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * At most one resolve job is tracked. relaunchJob cancels the earlier one before starting the
     * next.
     */
    private var pendingJob: Job? = null

    var lastValue: String? = null
    private var lastQuery: String? = null

    /**
     * Subclasses map the raw input, which may be null, to a resolved value, or to null.
     */
    open suspend fun resolveInput(input: String?): String? = updateRate(input)

    /** Maps the amount, which may be null, to the counter amount of the current rate, or to null. */
    abstract suspend fun updateRate(amount: String?): String?

    /** The amount the rate is asked for (the last input value). */
    var fromAmount: String?
        get() = lastValue
        set(value) {
            lastValue = value
        }

    /** The counter amount of the last resolve. */
    val toAmount: String?
        get() = inputText.value

    val amountError = MutableLiveData<String?>()
    val hasSwapCoins = MutableLiveData<Boolean>()
    val navigationCommands = MutableSharedFlow<NavigationCommand>()

    /** For work launched outside viewModelScope: failures go to the error handler. */
    val backgroundExceptionHandler: CoroutineExceptionHandler
        get() = errorHandler

    /** Asks for a new rate (debounced with the other submits). */
    fun requestRateUpdate() = triggerSubmit()


    fun relaunchJob() {
        pendingJob?.cancel(null)
        pendingJob = viewModelScope.launch(errorHandler) { TransferChangeObserver(this@TransferInputsViewModel).observe() }
    }

    private val submitObserver = ObserverDispatcher(this, 1)
    private val debouncedSubmit = submitTrigger.timeoutLiveData(500, viewModelScope)

    init {
        debouncedSubmit.observeForever(submitObserver)
    }

    fun triggerSubmit() {
        submitTrigger.value = Unit
    }

    override fun onCleared() {
        debouncedSubmit.removeObserver(submitObserver)
        super.onCleared()
    }
}
