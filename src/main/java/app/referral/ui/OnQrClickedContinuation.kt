/*
 * Extension on ReferralViewModel: when the current referral data has a link, it renders a QR
 * bitmap for it, stores the bitmap in qrBitmap, then emits Unit on errorEvents.
 */
package app.referral.ui

import app.support.getDataOrNull
import com.mivetix.wallet.screens.referral.ReferralViewModel
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ReferralViewModel.onQrClicked() {
    viewModelScope.launch(exceptionHandler) {
        getDataOrNull(referralDataFlow.value)?.link?.let { link ->
            qrBitmap = withContext(Dispatchers.Default) {
                app.referral.ui.QrBitmapGenerator(this@onQrClicked, link).invoke()
            }
            errorEvents.emit(Unit)
        }
    }
}
