/*
 * Orders WalletCoin values by isCrypto in natural ascending order; an element that is not a
 * WalletCoin throws ClassCastException.
 */
package app.dashboard

import com.mivetix.wallet.data.db.WalletCoin
import java.util.Comparator

class CryptoComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as WalletCoin
        val second = b as WalletCoin
        return compareValues(first.isCrypto, second.isCrypto)
    }
}
