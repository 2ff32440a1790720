package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel

suspend fun generateUserIdQrCoroutine(model: ReceiveViewModel) {
    // Always overwrites loadingState; no null check on the external link here.
    model.loadingState.value = model.settingsRepository.encodeQrBitmap(
        model.fetchExternalLink(),
        model.qrMargin,
        model.qrMargin,
        model.qrOptions
    )
}
