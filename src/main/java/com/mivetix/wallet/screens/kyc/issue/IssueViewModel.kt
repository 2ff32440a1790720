package com.mivetix.wallet.screens.kyc.issue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.kyc2.KycRepository
import app.support.ErrorHandler
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import screens.kyc.status.resetRejectedStatus

/**
 * Backs the operator-message and contact-us screens: resolving an issue resets a rejected KYC
 * status, then [result] fires so the screen can start the selfie step again.
 */
class IssueViewModel(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val repository: KycRepository,
) : BaseViewModel(savedStateHandle, errorHandler, false) {

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    /** The screen's state; 0 is the initial one. */
    val state = MutableLiveData(0)

    /** Set once a reset request has run (whether or not a reset was needed). */
    val anyAction = MutableLiveData<Unit>()
    val result: LiveData<Unit> get() = anyAction

    /** The message the user sends from the contact-us screen. */
    val sendState = MutableLiveData<String?>()

    fun startNewRqst() {
        viewModelScope.launch(dispatcher + launchContext) { resetRejectedStatus() }
    }
}
