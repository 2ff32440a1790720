/*
 * Turns database coins into CoinItems: fromCoin gives the simple form, and fromWalletCoin gives
 * the wallet form with both USD volumes copied over. Both take the currency's full name and fall
 * back to the coin id when that name is null.
 */
package app.swap2

import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin

object CoinItemFactory {
    
    fun fromCoin(coin: Coin, isSelected: Boolean): CoinItem {
        return CoinItem(
            id = coin.id,
            name = coin.currencyInfo.fullName ?: coin.id,
            selected = isSelected
        )
    }
    
    fun fromWalletCoin(coin: WalletCoin, isSelected: Boolean): CoinItem {
        return CoinItem(
            id = coin.coin.id,
            name = coin.coin.currencyInfo.fullName ?: coin.coin.id,
            selected = isSelected,
            walletUsdVolume = coin.walletUsdVolume,
            walletUsdVolumeNumber = coin.walletUsdVolumeNumber,
        )
    }
}
