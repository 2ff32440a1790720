/*
 * Holds the state of a two-factor entry screen: a choice between an authenticator code and a
 * backup code, both kept in the saved-state handle, and a submit flag derived from them.
 * Subclasses supply the submit action by overriding next, which does nothing here.
 */
package com.mivetix.wallet.screens.scope

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.mivetix.wallet.BaseViewModel
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import app.config.StakingSettings
import androidx.core.os.bundleOf
import androidx.navigation.NavArgsLazy
import app.scope.hilt.Scope2FAFragmentArgs

open class Enter2FAViewModel(
        savedStateHandle: SavedStateHandle,
        errorHandler: ErrorHandler,
        settings: StakingSettings) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * Built lazily from every key in the saved-state handle, so the values stored there come back
     * as typed navigation arguments.
     */
    val navArgs by NavArgsLazy(Scope2FAFragmentArgs::class) {
        bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray())
    }

    val walletId = settings.walletId

    /**
     * Defaults to true, so the authenticator code is the selected method until it is switched off.
     */
    val use2FA = savedStateHandle.getLiveData("KEY_USE_2FA", true)

    val twoFACode = savedStateHandle.getLiveData<String>("KEY_2FA")
    val backupCode = savedStateHandle.getLiveData<String>("KEY_BACKUP_CODE")

    val errorMessage2 = SingleLiveEvent<String>()

    /** The code the chosen method sends (Create2FA/Delete2FA read them as login/password): 2fa_code or 2fa_backup. */
    class EnteredCode(private val read: () -> String?) {
        val value: String? get() = read()
    }

    /**
     * Each read re-runs the lambda, so at most one of login and password is non-null. When use2FA
     * is true, login returns the 2FA code and password returns null; otherwise login is null and
     * password returns the backup code.
     */
    val login = EnteredCode { if (use2FA.value == true) twoFACode.value else null }
    val password = EnteredCode { if (use2FA.value == true) null else backupCode.value }


    // True once the code for the selected verification method is entered
    val canSubmit: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { mediator ->
        val func = {
            if (use2FA.value == true) {
                !twoFACode.value.isNullOrEmpty()
            } else {
                !backupCode.value.isNullOrEmpty()
            }
        }
        // Watching all three sources means a switch of method also re-evaluates the flag. For
        // example, with use2FA false, a typed 2FA code and an empty backup code, canSubmit becomes
        // false.
        for (source in listOf(use2FA, twoFACode, backupCode)) {
            mediator.addSource(source) {
                mediator.value = func()
            }
        }
    }

    open fun next() {}
}
