package app.referral.ui

import app.support.getDataOrNull
import com.mivetix.wallet.screens.referral.ReferralViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ReferralViewModel.onQrClicked() {
    scope.launch {
        // Nothing is generated or emitted unless referral data is loaded and holds a non-null
        // link.
        getDataOrNull(referralDataFlow.value)?.link?.let { link ->
            _qrBitmap = withContext(Dispatchers.Default) {
                // Runs on Dispatchers.Default, off the dispatcher that scope uses.
                app.referral.ui.QrBitmapGenerator(link)
            }
            _errorEvents.emit(Unit)
        }
    }
}
