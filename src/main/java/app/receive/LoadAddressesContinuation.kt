/*
 * Loads the receive addresses for the currency from sessionStore and publishes them through
 * savedStateHandle.
 */
package app.receive

import com.mivetix.wallet.data.response.AddressResponse
import com.mivetix.wallet.screens.receive.ReceiveViewModel

suspend fun ReceiveViewModel.loadAddresses() {
    val addressesList = mutableListOf<AddressResponse>()
    val isFavorite: Boolean = wallet.walletItem.isWallet


    // When walletItem.isWallet is false, the currency is first set as favorite in coinRepository.
    if (!isFavorite) {
        coinRepository.setFavorite(currency, true)
    }

    addressesList.addAll(sessionStore.getAddresses(currency))

    // Falls back to the single stored address; if the list is still empty, the exception ends
    // loading and leaves the preloader flag untouched.
    if (addressesList.isEmpty()) addressesList += sessionStore.getAddress(currency)
    if (addressesList.isEmpty()) throw EmptyAddressesException()

    // The first address becomes current; for example, the list [A, B] makes A current.
    savedStateHandle["KEY_CURRENT_ADDRESS"] = addressesList.first()
    savedStateHandle["KEY_ADDRESSES"] = addressesList
    savedStateHandle["KEY_SHOW_PRELOADER"] = false
}
