/*
 * Sorts wallet coins by USD volume, largest first, giving the same order as
 * DescendingVolumeComparator.
 */
package app.balance

import com.mivetix.wallet.data.db.WalletCoin

class UsdVolumeDescendingComparator : Comparator<WalletCoin> {

    override fun compare(o1: WalletCoin, o2: WalletCoin): Int {
        return compareValues(o2.walletUsdVolumeNumber, o1.walletUsdVolumeNumber)
    }
}
