/*
 * Emits a navigation event holding ToReceiveQrDirections built from the current wallet's coin and
 * the given address, leading to the receive QR screen.
 */
package app.receive

import com.mivetix.wallet.data.response.AddressResponse
import com.mivetix.wallet.screens.receive.ReceiveViewModel
import app.navigation.NavigationAction

suspend fun ReceiveViewModel.showAddressQr(address: AddressResponse) {
  events.emit(
    NavigationAction.NavigateDirections(
      ToReceiveQrDirections(
        wallet.walletItem,
        address
      )
    )
  )
}
