/*
 * Builds the share text for the current address and emits it on refreshFlow paired with null. The
 * text starts with the coin's full name (or an empty string if it is null) and the currency in
 * parentheses. Then comes the receive address line.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel

suspend fun ReceiveViewModel.shareAddress() {
    val coinData = wallet.walletItem.currencyInfo
    val address = currentAddress.value
    // With no current address, nothing is emitted.
    address
            ?.let { address ->
                "${coinData.fullName ?: ""} ($currency)\n" +
                        "${receiveAddress}: ${address.address}"
                        .let {
                            // A payment id line is added only when paymentId is non-null.
                            address.paymentId
                                    ?.let { paymentId ->
                                        "$it\n${shareMessage}: $paymentId"
                                    } ?: it
                        }
                        .let {
                            // A public key line is appended only when getPublicKeyValue returns
                            // non-null.
                            address.getPublicKeyValue()
                                    ?.let { publicKey ->
                                        "$it\nPublic Key: $publicKey"
                                    } ?: it
                        }
            }
            ?.also { refreshFlow.emit(it to null) }
}
