/*
 * Resolves a block explorer base URL for a Coin from a fixed table, looked up by the coin's id and
 * then by its currency id, and otherwise from the coin's own explorer link.
 */
package app.receive

import android.net.Uri
import com.mivetix.wallet.data.db.Coin

class ExplorerUrlResolver {
    val explorerUrls = mapOf(
        "ada" to "https://cardanoscan.io/",
        "bnb" to "https://explorer.binance.org/",
        "bsc" to "https://bscscan.com/",
        "chili" to "https://explorer.chiliz.com/",
        "eos" to "https://bloks.io/",
        "eth" to "https://etherscan.io/",
        "hbar" to "https://app.dragonglass.me/hedera/home",
        "maticpoly" to "https://polygonscan.com/",
        "sol" to "https://explorer.solana.com/",
        "trx" to "https://tronscan.org/",
        "vet" to "https://vechainstats.com/",
        "xprm" to "https://www.protonscan.io/"
    )

    fun explorerUrlFor(coin: Coin): String? {
        // The lambda runs at once, but only when both map lookups miss. For example, a coin whose
        // own id is absent but whose currency id is "eth" gets the etherscan entry. A null, blank
        // or unparsable link gives null.
        return explorerUrls[coin.id] ?: explorerUrls[coin.currencyInfo.id] ?: {
            // Fall back to the scheme and host of the coin's website
            coin.currencyInfo.cryptoExplorer.takeUnless { it.isNullOrBlank() }
                ?.let { url -> runCatching { Uri.parse(url) }.getOrNull() }
                ?.let { uri -> Uri.Builder().scheme(uri.scheme).authority(uri.authority).toString() }
        }()
    }
}
