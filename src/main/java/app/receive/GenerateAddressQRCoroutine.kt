package app.receive

import com.mivetix.wallet.screens.receive.ReceiveAddressQRViewModel

private suspend fun ReceiveAddressQRViewModel.generateAddressQr() {
    // A null address leaves addressQrFlow unchanged. qrSize is passed as both width and height, so
    // the QR code is square.
    args.value.addressResponse.address?.let { address ->
        addressQrFlow.value = repository.generateQr(address, qrSize, qrSize, qrHints)
    }
}
