/*
 * Sets toCoinIdLive to the coin id of whatever wallet coin the reference holds now.
 */
package com.mivetix.wallet.screens.transfers

import com.mivetix.wallet.data.db.WalletCoin
import kotlin.jvm.internal.Ref

private fun TransfersViewModel.setToCoinIdFromCoin(coin: Ref.ObjectRef<WalletCoin>) {
    toCoinIdLive.value = coin.element.coin.id
}
