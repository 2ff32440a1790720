/*
 * Encodes a receive address as a QR bitmap and publishes it to view model state, doing nothing
 * when there is no address.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveAddressQRViewModel
import com.mivetix.wallet.screens.receive.ReceiveViewModel

/**
 * qrSize is passed for both of the size arguments, so the bitmap is square.
 */
private suspend fun ReceiveAddressQRViewModel.generateAddressQr() {
    args.addressResponse.address?.let { address ->
        addressQrFlow.value = zxingRemoteQR.encodeQrBitmap(address, qrSize, qrSize, qrHints)
    }
}

/**
 * qrMargin is passed for both of the matching arguments, and the encoded result is written to
 * errorState.
 */
suspend fun generateAddressQrCoroutine(model: ReceiveViewModel) {
    // With no current address the previous errorState is kept unchanged.
    model.currentAddress.value?.address?.let { address ->
        model.errorState.value = model.settingsRepository.encodeQrBitmap(
            address,
            model.qrMargin,
            model.qrMargin,
            model.qrOptions
        )
    }
}
