/*
 * Converts an entered amount into a display string for one payment method by dividing it by the
 * rate of that method's price entry, then updates the item in place and returns it.
 */
package app.observers3

import api.dto.ProviderRates
import app.support.ResourceStrings
import com.xgo.wallet.R
import java.math.BigDecimal
import java.math.RoundingMode

class AmountCalculator(val resources: ResourceStrings) {

    fun withAmount(method: MethodUiItem, prices: ProviderRates?, amount: String, currencyCode: String): MethodUiItem {
        val price = prices?.prices?.firstOrNull { it.paymentMethodId == method.id }?.calculateRate()
        val amountBd = amount.toBigDecimalOrNull()
        // With no rate for this method or an unparseable amount, the item comes back unchanged and
        // still loading.
        if (price == null || amountBd == null) return method
        // Division keeps 8 decimals with HALF_DOWN; for example "100" at price 4 gives
        // "25.00000000".
        val r = if (amountBd == BigDecimal.ZERO) "0" else amountBd.divide(price, 8, RoundingMode.HALF_DOWN).toPlainString()
        method.amount = resources.getFormattedString(R.string.amount_format, r, currencyCode)
        method.isLoading = false
        return method
    }

    /** The method's amount from a loaded form (see [withAmount]). */
    fun applyForm(method: MethodUiItem, prices: ProviderRates?, amount: String, currencyCode: String): MethodUiItem =
        withAmount(method, prices, amount, currencyCode)
}
