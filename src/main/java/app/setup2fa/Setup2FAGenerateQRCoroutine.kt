/*
 * Encodes otpAuthUrl into a QR bitmap of the given width and height with the encode hints, and
 * publishes it to qrCode.
 */
package app.setup2fa

import com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel

class Setup2FAGenerateQRCoroutine(
    val viewModel: Setup2FAViewModel,
    val width: Int,
    val height: Int
) {

  suspend operator fun invoke() {
    viewModel.qrCode.value = viewModel.otpRepository.encodeQrBitmap(
        viewModel.otpAuthUrl.value, width, height, viewModel.encodeHints)
  }
}
