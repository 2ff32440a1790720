/*
 * Reports a wrong external ID format by emitting that error string resource through the view
 * model's amountTrigger.
 */
package app.send.coroutines

import com.mivetix.wallet.screens.send.viewmodel.SendViewModel
import com.xgo.wallet.R

internal class ExternalIdFormatCheck(
    private val viewModel: SendViewModel,
) {
    suspend fun run() {
        viewModel.amountTrigger.emit(R.string.external_id_wrong_format)
    }
}
