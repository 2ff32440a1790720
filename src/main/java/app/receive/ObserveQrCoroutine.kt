package app.receive

import com.mivetix.wallet.screens.receive.ReceiveInternalQRFragment

private suspend fun ReceiveInternalQRFragment.observeQr() {
    // Sets each emitted bitmap on the icon. collect suspends for as long as the flow is collected.
    viewModel.qrImageState.collect(binding.icon::setImageBitmap)
}
