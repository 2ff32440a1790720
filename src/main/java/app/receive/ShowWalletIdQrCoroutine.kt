/*
 * Builds the internal QR screen arguments from the wallet's coin and a fetched link, then emits a
 * navigation event to that screen.
 */
package app.receive

import app.navigation.NavigationAction
import com.mivetix.wallet.screens.receive.ReceiveViewModel
import com.xgo.wallet.R

suspend fun ReceiveViewModel.showWalletIdQr() {
    val args = ReceiveInternalQRFragmentArgs(wallet.walletItem, fetchWalletLink()).toBundle()
    events.emit(NavigationAction.Navigate(R.id.receiveInternalQRFragment, args))
}
