/*
 * Logs an analytics event, stores a newly created address for the screen's currency in saved
 * state, then refreshes the list of last addresses.
 */
package app.receive

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveViewModel
import kotlinx.coroutines.launch

suspend fun createAddressCoroutine(model: ReceiveViewModel) {
    model.analytics.track("wl_receive_address_create_new", mapOf(Pair("currency", model.currency)))
    model.savedStateHandle["KEY_CURRENT_ADDRESS"] = model.sessionStore.createAddress(model.currency)
    // This runs in its own coroutine, so this function returns without waiting for the refresh.
    // Its errors go to exceptionHandler.
    model.viewModelScope.launch(model.exceptionHandler) {
        model.updateLastAddresses()
    }
}
