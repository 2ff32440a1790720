package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel

suspend fun generateAddressQrCoroutine(model: ReceiveViewModel) {
    // With no current address the previous loadingState is kept unchanged.
    model.currentAddress.value?.address?.let { address ->
        model.loadingState.value = model.settingsRepository.encodeQrBitmap(
            address,
            model.qrMargin,
            model.qrMargin,
            model.qrOptions
        )
    }
}
