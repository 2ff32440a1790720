/*
 * Encodes the given link through the view model's preferences, using its encode hints and passing
 * referralLink as both width and height, so the bitmap is square.
 */
package app.referral.ui

import android.graphics.Bitmap
import com.mivetix.wallet.screens.referral.ReferralViewModel

/**
 * Encodes the referral link into a square QR bitmap.
 */
class QrBitmapGenerator(
    private val viewModel: ReferralViewModel,
    private val link: String
) {
    fun invoke(): Bitmap {
        return viewModel.preferences.encodeQrBitmap(
            content = link,
            width = viewModel.referralLink,
            height = viewModel.referralLink,
            hints = viewModel.encodeHints
        )
    }
}
