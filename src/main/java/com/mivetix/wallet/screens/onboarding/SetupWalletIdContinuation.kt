/*
 * Checks a wallet ID and, if it is valid, saves it through the repository. The outcome is reported
 * through the view model's loading and saving flags and its error events.
 */
package com.mivetix.wallet.screens.onboarding

import com.xgo.wallet.R
import app.extensions.isNotNullOrBlank
import timber.log.Timber

suspend fun SetupWalletIDViewModel.setupWalletId(walletId: String) {
    try {
        if (isValidWalletId(walletId)) {
            isLoadingState.value = true
            // savePermalink returns true on success, so the result is negated to read as a failure
            // flag.
            val error = !walletRepository.savePermalink(walletId)
            isLoadingState.value = false
            if (error) {
                errorEvents.emit(navigator.getString(R.string.wallet_id_error))
                isSavingState.value = false
            } else {
                errorEvents.emit(null)
                isSavingState.value = true
            }
        } else {
            // Blank or null input clears any shown error and leaves the saving flag unchanged.
            if (!walletId.isNotNullOrBlank()) {
                errorEvents.emit(null)
            } else { //Invalid
                errorEvents.emit(navigator.getString(R.string.setup_wallet_id_desc_2))
                isSavingState.value = false
            }
        }
    } catch (e: Exception) {
        // Hand the exception to every installed log tree
        Timber.e(e)
        errorEvents.emit(null)
        isSavingState.value = true
        // The loading flag is reset here because an exception may come after it was set to true.
        isLoadingState.value = false
    }
}
