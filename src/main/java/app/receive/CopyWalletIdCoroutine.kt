/*
 * Emits a copy event holding the currency, the wallet id and the "copied" string resource, and
 * emits nothing while the wallet id is null.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel
import com.xgo.wallet.R

suspend fun copyWalletIdCoroutine(model: ReceiveViewModel) {
    val walletId = model.walletId.value
    walletId?.let { id ->
        model.copyEvents.emit(Triple(model.currency, id, R.string.copied))
    }
}
