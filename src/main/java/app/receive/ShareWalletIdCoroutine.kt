/*
 * Emits fetchWalletLink()'s result paired with qrCodeState's current value to refreshFlow.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel

suspend fun ReceiveViewModel.shareWalletId() {
  refreshFlow.emit(fetchWalletLink() to qrCodeState.value)
}
