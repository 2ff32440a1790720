/*
 * Helpers over coin codes and Coin currency info: building a pair code, picking a payment-id label
 * with a resource fallback, and trimming a suffix.
 */
package app.extensions

import app.support.ResourceStrings
import com.mivetix.wallet.data.db.Coin
import com.xgo.wallet.R

fun counterpartStablecoin(coinCode: String): String {
    // For example "BTC" gives "BTCUSDT" and "USDT" gives "USDTUSDC".
    return coinCode + if (coinCode == "USDT") "USDC" else "USDT"
}

inline fun Coin.getCurrencyNameOrDefault(res: ResourceStrings) =
    currencyInfo.cryptoPaymentIdName ?: res.getString(R.string.payment_id)

/**
 * The currency's crypto flag; a null flag counts as set.
 */
inline fun Coin.isEnabledFlag() = currencyInfo.isCrypto != false

fun String.withCenturyPrefix() = removeSuffix("20")
