/*
 * Holds the PIN screen's state across fragment recreation. It exposes LiveData for the lock state,
 * the PIN check result and the user's avatar URL, plus flags that the fragment reads and sets
 * during biometric unlock.
 */
package com.mivetix.wallet.screens.pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.auth.AuthService
import app.auth.SingleLiveEvent
import com.mivetix.wallet.BaseViewModel
import app.config.FeatureFlags
import app.support.ErrorHandler
import app.user.UserRepository

class PinViewModel(
    val settings: AuthService,
    val keyStore: FeatureFlags,
    val authRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, errorHandler, true) {
    var pinVerified = false
    var pinRequested = false
    /**
     * True only when the auth state is NONE. PinFragment closes its activity when it sees true.
     */
    val lockState = settings.authState.map { it == AuthService.AuthState.NONE }
    val authResult = MutableLiveData<Boolean>()
    @JvmField val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    val submitEvent = SingleLiveEvent<Unit>()
    /**
     * Emits null when there is no user or the user has no avatar.
     */
    val pinStatus = authRepository.observeUser().map { it?.avatarUrl }
    var authenticationCompleted = false

    /** After unlocking, whether the user-initial steps must also run the migration / wallet-id setup. */
    @JvmField var showMigration = false
    @JvmField var showWalletIdSetup = false

    /**
     * Returns whether the user repository reports a pending migration. Any exception is treated as
     * false.
     */
    suspend fun verifyPin(): Boolean = try {
        authRepository.isNeedToMigrate()
    } catch (e: Exception) {
        false
    }
}
