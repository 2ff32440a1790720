/*
 * Emits one of two receiver error strings, chosen by a feature flag and where the address's '@'
 * sits.
 */
package app.send.coroutines

import com.mivetix.wallet.screens.send.viewmodel.SendViewModel
import com.xgo.wallet.R

internal class ReceiverAddressCheck(
    private val viewModel: SendViewModel,
    private val address: String,
) {
    suspend fun run() {
        // With the flag on, 'a@b' or '@b' gets the wallet ID message; 'a@', no '@', or the flag
        // off gets the generic one.
        if (viewModel.featureFlags.isEnabled() && address.contains("@") && address.indexOf("@") < address.length - 1) {
            viewModel.amountTrigger.emit(R.string.wallet_id_incorrect)
        } else {
            viewModel.amountTrigger.emit(R.string.send_receiver_input_error)
        }
    }
}
