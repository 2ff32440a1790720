/*
 * Asks rateProvider whether the chosen currency type needs verification for the picker's SEND or
 * RECEIVE target, passing true for CRYPTO and false for FIAT. It emits navigation to the
 * verification screen only when the provider returns a dialog type.
 */
package currencypicker

import app.currency.CurrencyType
import app.kyc.ui.VerificationFragmentArgs
import app.navigation.NavigationAction
import com.mivetix.wallet.screens.kyc.verification.VerificationDialogType
import com.mivetix.wallet.screens.main.picker.CurrencyPickerTarget
import com.mivetix.wallet.screens.main.picker.CurrencyPickerViewModel
import com.xgo.wallet.R

internal suspend fun CurrencyPickerViewModel.verifyAction(action: CurrencyType) {
    // Each currency type is verified only once.
    if (cache[action] == true)
        return

    // The flag is set before the provider is asked, so a type that needed no dialog is still
    // skipped next time.
    cache[action] = true

    val target = this.target.target

    val actionState = when (action) {
        CurrencyType.CRYPTO -> true
        CurrencyType.FIAT -> false
    }

    val dialogType: VerificationDialogType? = when (target) {
        CurrencyPickerTarget.SEND -> rateProvider.verifySend(actionState, null)
        CurrencyPickerTarget.RECEIVE -> rateProvider.verifyReceive(actionState)
    }

    dialogType?.let {
        events.emit(
            NavigationAction.Navigate(
                destinationId = R.id.verificationFragment,
                arguments = VerificationFragmentArgs(it, null).toBundle()
            )
        )
    }
}
