/*
 * Decides whether a source and target pair can be bought. That is true only when some method
 * supports the target code and some method, not necessarily the same one, supports the source
 * code.
 */
package app.observers3

import api.dto.PaymentMethod
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.response.PaymentProvider

class BuyMethodFilter {

    var coins: List<Coin>? = null
    var paymentProviders: List<PaymentProvider>? = null

    fun isAvailable(sourceCode: String?, targetCode: String?, methods: List<PaymentMethod>?): Boolean {
        sourceCode ?: return false
        targetCode ?: return false
        // A null source code, target code or method list yields false.
        return methods?.any { it.supportedTarget != null && it.supportedTarget!!.any { (code) -> code == targetCode } } == true
                && methods.any { it.supportedSource != null && it.supportedSource!!.any { (code) -> code == sourceCode } }
    }

    companion object {
        val supportedCurrencies = listOf("USD", "EUR", "GBP", "CAD", "AUD")
    }
}
