/*
 * Saves the wallet ID held in the view model. An invalid ID or a failed save emits an error
 * string. A successful save updates the user when the ID changed, then emits a loading event.
 */
package app.onboarding

import com.mivetix.wallet.screens.onboarding.SetupWalletIDViewModel
import com.xgo.wallet.R
import kotlinx.coroutines.flow.first

internal suspend fun saveWalletId(model: SetupWalletIDViewModel) {
    model.isLoadingState.value = true
    val walletId = model.walletIdState.value
    if (!model.isValidWalletId(walletId)) {
        model.errorEvents.emit(model.navigator.getString(R.string.setup_wallet_id_desc_2))
        model.isSavingState.value = false
        return
    }

    val saved = model.walletRepository.savePermalink(walletId)
    // Only an explicit true counts as success, so false or null both go to the error branch.
    if (saved == true) {
        // Update the user only when the wallet ID differs from the current one
        val idChanges = model.walletIdChanges.first()
        if (idChanges == true) {
            model.walletRepository.updateUser(null, walletId)
        }
        model.loadingEvents.emit(Unit)
    } else {
        model.errorEvents.emit(model.navigator.getString(R.string.wallet_id_error))
        model.isSavingState.value = false
    }
}
