package app.transfers

import app.support.SnackbarUtils
import com.mivetix.wallet.screens.transfers.TransfersFragment

/** A cancelled card payment, told on the buy screen (a diagnostic note, as the send screen's scan "Cancelled"). */
class CancelledSnackbarAction(private val fragment: TransfersFragment) : () -> Unit {
    override fun invoke() {
        fragment.view?.let { SnackbarUtils.showSnackbar(it, "Cancelled") }
    }
}
