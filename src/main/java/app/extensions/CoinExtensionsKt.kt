package app.extensions

import app.support.ResourceStrings
import com.mivetix.wallet.data.db.Coin
import com.xgo.wallet.R

fun counterpartStablecoin(coinCode: String): String {
    // For example, "BTC" gives "BTCUSDT" and "USDT" gives "USDTUSDC".
    return coinCode + if (coinCode == "USDT") "USDC" else "USDT"
}

inline fun Coin.getCurrencyNameOrDefault(res: ResourceStrings) =
    currencyInfo.currencyName ?: res.getString(R.string.payment_id)

/**
 * A null enabled value counts as enabled.
 */
inline fun Coin.isEnabledFlag() = currencyInfo.enabled != false

fun String.withCenturyPrefix() = tq.u_2.G(this, "20")
