/*
 * Encodes the navigation link through the repository and stores the result in qrBitmap.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveInternalQRViewModel

private suspend fun ReceiveInternalQRViewModel.generateQr() {
    qrBitmap.value = repository.encodeQrBitmap(
        args.link,
        client,
        client,
        hints = hints
    )
}
