package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel

suspend fun generateUserIdQrCoroutine(model: ReceiveViewModel) {
    // Always overwrites qrCodeState; no null check on the external link here.
    model.qrCodeState.value = model.settingsRepository.encodeQrBitmap(
        model.fetchExternalLink(),
        model.qrMargin,
        model.qrMargin,
        model.qrOptions
    )
}
