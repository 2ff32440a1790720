/*
 * Pairs each wallet coin, null included, with the label fixed at construction, label first.
 */
package com.mivetix.wallet.screens.transfers

import androidx.arch.core.util.Function
import com.mivetix.wallet.data.db.WalletCoin

private class CoinLabelPairMapper(
    private val label: String,
) : Function<WalletCoin?, Pair<String?, WalletCoin?>> {
    override fun apply(it: WalletCoin?): Pair<String?, WalletCoin?> = label to it
}
