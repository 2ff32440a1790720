package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel

/**
 * Fetches the currency's addresses from the session store and saves them in saved state under
 * KEY_ADDRESSES.
 */
suspend fun ReceiveViewModel.updateLastAddresses() {
    val addresses = sessionStore.getAddresses(currency)
    savedStateHandle["KEY_ADDRESSES"] = addresses
}
