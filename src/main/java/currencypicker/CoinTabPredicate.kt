/*
 * Filters wallet coins by the selected tab. The CRYPTO tab keeps coins whose isEnabledFlag() is
 * true, and the FIAT tab keeps coins where it is false.
 */
package currencypicker

import app.currency.CurrencyType
import app.extensions.isEnabledFlag
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.main.picker.CurrencyPickerViewModel

internal class CoinTabPredicate(
    private val model: CurrencyPickerViewModel
) : (WalletCoin) -> Boolean {

    override fun invoke(walletCoin: WalletCoin) = when (model.assetType) {
        CurrencyType.CRYPTO -> walletCoin.coin.isEnabledFlag()
        CurrencyType.FIAT -> walletCoin.coin.isEnabledFlag().not()
    }
}
