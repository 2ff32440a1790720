package app.receive

import com.mivetix.wallet.screens.receive.ReceiveInternalQRViewModel

private suspend fun ReceiveInternalQRViewModel.generateQr() {
    // client is passed as both width and height, so the generated QR image is square.
    qrImageState.value = repository.generateQr(
        wallet.link,
        client,
        client,
        hints = hints
    )
}
