/*
 * Returns a new list of wallet coins ordered by VolumeComparator, with the highest USD volume
 * first, leaving the input unchanged.
 */
package com.mivetix.wallet.screens.wallet

import androidx.arch.core.util.Function
import com.mivetix.wallet.data.db.WalletCoin

class CoinSorter : Function<List<WalletCoin>, List<WalletCoin>> {

    override fun apply(input: List<WalletCoin>): List<WalletCoin> {
        return input.sortedWith(
            VolumeComparator()
        )
    }
}
