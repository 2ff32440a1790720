/*
 * Orders coins by walletUsdVolumeNumber in descending order: the arguments are swapped, so volume
 * 9 sorts before 5.
 */
package com.mivetix.wallet.screens.wallet

import com.mivetix.wallet.data.db.WalletCoin

class VolumeComparator : Comparator<WalletCoin> {

    override fun compare(first: WalletCoin, second: WalletCoin): Int {
        return compareValues(second.walletUsdVolumeNumber, first.walletUsdVolumeNumber)
    }
}
