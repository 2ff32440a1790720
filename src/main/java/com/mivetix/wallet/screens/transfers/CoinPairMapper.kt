/*
 * Pairs each wallet coin, null included, with the coin id fixed at construction, id first.
 */
package com.mivetix.wallet.screens.transfers

import androidx.arch.core.util.Function
import com.mivetix.wallet.data.db.WalletCoin

private class CoinPairMapper(
    private val coinId: String,
) : Function<WalletCoin?, Pair<String?, WalletCoin?>> {
    override fun apply(it: WalletCoin?): Pair<String?, WalletCoin?> = coinId to it
}
