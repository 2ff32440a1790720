package com.mivetix.wallet.screens.setup2fa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.OtpService
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import com.mivetix.wallet.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class Delete2FAViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val repository: OtpService
) :
    BaseViewModel(savedStateHandle, errorHandler, true) {
    private val _pendingId = SingleLiveEvent<Long>()
    val pendingId: SingleLiveEvent<Long> get() = _pendingId

    /**
     * Starts false so observers see not-loading before any request.
     */
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: MutableLiveData<Boolean> get() = _isLoading

    /** The delete screen's names for the error text and the message id this view model posts. */
    val errorConsumer: SingleLiveEvent<String?> get() = errorMessage
    val safeProgressObservable: SingleLiveEvent<Int> get() = messageId

    /** STATUS_REMOVED once the server removed the OTP entry; the screen then says so and goes back. */
    val oneTimePinStatus = SingleLiveEvent<Int>()

    fun disable2FA(id: Long, login: String?, password: String?) {
        viewModelScope.launch(exceptionHandler) {
            _isLoading.postValue(true)
            repository.sendOtp(id, login, password)
            oneTimePinStatus.postValue(STATUS_REMOVED)
        }.invokeOnCompletion {
            _isLoading.postValue(false)
        }
    }

    companion object {
        const val STATUS_REMOVED = 3
    }
}
