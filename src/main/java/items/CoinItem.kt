package items

import com.mivetix.wallet.data.db.Coin

/**
 * A list item that shows one coin.
 */
interface CoinItem {
    val coin: Coin
}
