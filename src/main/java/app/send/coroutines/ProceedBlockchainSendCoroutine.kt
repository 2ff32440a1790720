package app.send.coroutines

import com.mivetix.wallet.screens.send.viewmodel.SendViewModel

/**
 * First coroutine launched by the blockchain send: notifies the address trigger
 */
suspend fun proceedBlockchainSendCoroutine(viewModel: SendViewModel) {
    // The signal carries no data; only the emission itself matters.
    viewModel.addressTrigger.emit(Unit)
}
