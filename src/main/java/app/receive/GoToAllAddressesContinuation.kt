/*
 * Emits a navigation event to the address chooser carrying the loaded addresses, the current
 * address and shareMessage.
 */
package app.receive

import app.navigation.NavigationAction
import com.mivetix.wallet.data.response.AddressResponse
import com.mivetix.wallet.screens.receive.ReceiveViewModel

suspend fun ReceiveViewModel.goToAllAddresses() {
    // Returns without navigating while addresses is still null; a null current address is replaced
    // by an empty AddressResponse.
    val addressList = addresses.value?.toTypedArray() ?: return
    ToAddressChooserDirections(
            addressList,
            currentAddress.value ?: AddressResponse(),
            shareMessage
    )
            .also { events.emit(NavigationAction.NavigateDirections(it)) }
}
