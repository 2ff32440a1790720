package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel

suspend fun generateWalletIdQrCoroutine(model: ReceiveViewModel) {
    // Always overwrites qrCodeState with a bitmap of the wallet link.
    model.qrCodeState.value = model.settingsRepository.encodeQrBitmap(
        model.fetchWalletLink(),
        model.qrMargin,
        model.qrMargin,
        model.qrOptions
    )
}
