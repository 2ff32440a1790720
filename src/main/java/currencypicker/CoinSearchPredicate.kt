package currencypicker

import com.mivetix.wallet.data.db.WalletCoin

internal class CoinSearchPredicate(
    private val query: String?
) : (WalletCoin) -> Boolean {

    // An empty query matches every coin; otherwise the id or the currency name must contain it.
    override fun invoke(walletCoin: WalletCoin): Boolean {
        val coin = walletCoin.coin
        return query.isNullOrBlank() ||
            coin.id.contains(query, ignoreCase = true) ||
            coin.currencyInfo.fullName.orEmpty().contains(query, ignoreCase = true)
    }
}
