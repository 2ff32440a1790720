/*
 * Send step that hands the off-chain send entirely to the view model's requestOffchainSend.
 */
package app.send.coroutines

import com.mivetix.wallet.screens.send.viewmodel.SendViewModel

internal class OffchainSendStep(
    private val viewModel: SendViewModel,
) {
    suspend fun run() {
        viewModel.requestOffchainSend()
    }
}
