/*
 * Sorts WalletCoin values by walletUsdVolumeNumber descending because the arguments are swapped;
 * any other type fails the cast.
 */
package app.dashboard

import com.mivetix.wallet.data.db.WalletCoin
import java.util.Comparator

class UsdVolumeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as WalletCoin
        val second = b as WalletCoin
        return compareValues(second.walletUsdVolumeNumber, first.walletUsdVolumeNumber)
    }
}
