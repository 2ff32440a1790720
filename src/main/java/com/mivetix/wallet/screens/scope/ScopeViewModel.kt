/*
 * Carries out the submit step by sending a scope-upgrade request. The request is built from the
 * scope named in the navigation arguments and from the code entered for the chosen method.
 */
package com.mivetix.wallet.screens.scope

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.ApiService
import app.auth.AuthPreferences
import app.support.ErrorHandler
import app.config.StakingSettings
import api.dto2.ScopeUpgrade
import kotlinx.coroutines.launch

class ScopeViewModel(
        savedStateHandle: SavedStateHandle,
        errorHandler: ErrorHandler,
        settings: StakingSettings,
        private val store: AuthPreferences,
        private val scopeApi: ApiService): Enter2FAViewModel(savedStateHandle, errorHandler, settings) {


    override fun next() {
        viewModelScope.launch(launchContext) {
            // A null response or a missing reqId stores null. A present id is also posted through
            // errorMessage2. When use2FA is true, the request carries the 2FA code and an empty
            // backup field; otherwise it carries "1" and the backup code.
            store.reqId =
                scopeApi.upgradeScope(
                    ScopeUpgrade(
                        navArgs.scopeName,
                        if (use2FA.value == true) twoFACode.value else "1",
                        if (use2FA.value == true) "" else backupCode.value,
                        "GA")
                )?.reqId?.also { errorMessage2.postValue(it) }

        }
    }
}
