package app.staking.wallet

import com.mivetix.wallet.data.db.WalletCoin

internal class CoinSortAndFilter {
    val comparator = WalletUsdVolumeComparator()
    /**
     * Coins with a token family come first (false sorts before true), ordered by that family,
     * then receive-disabled before enabled, then by id.
     */
    val filters = compareBy(
        HasNoCurrencyValuePredicate(),
        CurrencyValueGetter(),
        IsFlagSetPredicate(),
        CoinIdSelector()
    )

    class HasNoCurrencyValuePredicate : (WalletCoin) -> Boolean {
        // A null family gives true, which places the coin after those with one.
        override fun invoke(data: WalletCoin): Boolean = data.coin.currencyInfo.tokenFamily == null
    }

    class CurrencyValueGetter : (WalletCoin) -> Comparable<*>? {
        override fun invoke(data: WalletCoin): Comparable<*>? = data.coin.currencyInfo.tokenFamily
    }

    class IsFlagSetPredicate : (WalletCoin) -> Boolean {
        override fun invoke(data: WalletCoin): Boolean {
            // A null flag counts as not enabled.
            return data.coin.currencyInfo.isPayinEnabled == true
        }
    }

    // Highest USD volume first.
    class WalletUsdVolumeComparator : Comparator<WalletCoin> {
        override fun compare(o1: WalletCoin, o2: WalletCoin): Int {
            // Arguments are swapped for descending order, so a null volume sorts last.
            return compareValues(o2.walletUsdVolumeNumber, o1.walletUsdVolumeNumber)
        }
    }

    class CoinIdSelector : (WalletCoin) -> String {
        override fun invoke(data: WalletCoin): String = data.coin.id
    }
}
