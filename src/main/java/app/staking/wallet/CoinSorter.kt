package app.staking.wallet

import app.currency.CurrencyType
import com.mivetix.wallet.data.db.WalletCoin

/**
 * Orders the receive and send coin lists (GetWalletCoinsUseCase): a coin whose id equals
 * [walletId] first, then the coins of the picker's tab (crypto coins for CRYPTO, the others for
 * FIAT), then the rest. The sort is stable, so the incoming order holds within each group.
 */
internal class CoinSorter {

    fun sortCoins(coins: List<WalletCoin>, sortedBy: CurrencyType, walletId: String?): List<WalletCoin> =
        coins.sortedWith(
            compareBy<WalletCoin>(
                { !(walletId != null && it.coin.id.equals(walletId, ignoreCase = true)) },
                { !inTab(it, sortedBy) },
            )
        )

    // A coin counts as crypto unless its currency info says otherwise.
    private fun inTab(walletCoin: WalletCoin, type: CurrencyType): Boolean {
        val crypto = walletCoin.coin.currencyInfo.isCrypto != false
        return when (type) {
            CurrencyType.CRYPTO -> crypto
            CurrencyType.FIAT -> !crypto
        }
    }
}
