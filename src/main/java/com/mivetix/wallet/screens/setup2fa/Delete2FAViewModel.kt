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

    fun disable2FA(id: Long, login: String?, password: String?) {
        viewModelScope.launch(exceptionHandler) {
            _isLoading.postValue(true)
            repository.sendOtp(id, login, password)
        }.invokeOnCompletion {
            _isLoading.postValue(false)
        }
    }
}
