/*
 * Emits a navigation event to receiveInternalQRFragment with a Bundle built from the wallet's coin
 * and fetchExternalLink()'s result.
 */
package app.receive

import app.navigation.NavigationAction
import com.mivetix.wallet.screens.receive.ReceiveViewModel
import com.xgo.wallet.R

suspend fun ReceiveViewModel.showUserIdQr() {
  events.emit(
    NavigationAction.Navigate(
      R.id.receiveInternalQRFragment,
      ReceiveInternalQRFragmentArgs(
        wallet.walletItem,
        fetchExternalLink()
      ).toBundle()
    )
  )
}
