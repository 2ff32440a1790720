/*
 * Emits a copy event holding the currency, the user's external id and the "copied" string
 * resource, and emits nothing while that id is null.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel
import com.xgo.wallet.R

suspend fun copyUserIdCoroutine(model: ReceiveViewModel) {
    val userId = model.userExternalId.value
    userId?.let { id ->
        model.copyEvents.emit(Triple(model.currency, id, R.string.copied))
    }
}
