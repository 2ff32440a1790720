/*
 * Holds the KYC token and error streams and fetches the token from the submission status, allowing
 * one retry. The session is cleared when the view model is cleared.
 */
package com.mivetix.wallet.screens.kyc.web

import androidx.lifecycle.SavedStateHandle
import com.mivetix.wallet.BaseViewModel
import app.kyc2.KycDataSource
import app.support.ErrorHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WebKycViewModel(
    val tokenService: KycDataSource,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * Defaults mean no replay and no buffer, so a value emitted with no collector is dropped.
     */
    val tokenFlow = MutableSharedFlow<String>()
    val errorFlow = MutableSharedFlow<String>()

    val tokens: SharedFlow<String> = tokenFlow.asSharedFlow()
    val errors: SharedFlow<String> = errorFlow.asSharedFlow()

    // если первая попытка не удалась, повторяем через 2 секунды
    suspend fun loadTokenWithRetry(): String {
        // Any failure on the first try, including a missing token, becomes null here.
        val token = runCatching {
            loadToken()
        }.getOrNull()
        if (token != null) {
            return token
        }
        delay(2_000)
        // Not wrapped, so a second failure reaches the caller. For example, a first try with a
        // null token waits 2000 ms, and a second try that returns a token returns that token.
        return loadToken()
    }

    /**
     * Throws IllegalArgumentException if either the status or its token is null.
     */
    suspend fun loadToken(): String = requireNotNull(tokenService.getSubmissionStatus()?.token)

    override fun onCleared() {
        super.onCleared()
        tokenService.clearSession()
    }
}
