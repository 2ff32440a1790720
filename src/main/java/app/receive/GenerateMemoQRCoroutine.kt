/*
 * Encodes the payment id as a square QR bitmap into memoQrFlow, and does nothing when the id is
 * null.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveAddressQRViewModel

private suspend fun ReceiveAddressQRViewModel.generateMemoQr() {
    args.addressResponse.paymentId?.let { address ->
        memoQrFlow.value = zxingRemoteQR.encodeQrBitmap(address, qrSize, qrSize, qrHints)
    }
}
