package app.receive

import com.mivetix.wallet.screens.receive.ReceiveInternalQRFragment

private suspend fun ReceiveInternalQRFragment.observeQr() {
    // Sets each emitted bitmap on the QR image. collect suspends for as long as the flow is collected.
    qrViewModel.qrBitmap.collect(getBinding().qrImage::setImageBitmap)
}
