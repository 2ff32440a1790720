package app.support

import java.util.Currency

/** Provides the currency symbol for a given currency code via [Currency]. */
class CurrencySymbolProvider(
    val currencyCode: String,
) : () -> String {
    /**
     * Currency.getInstance throws for codes that aren't ISO 4217; the symbol follows the default
     * locale.
     */
    override fun invoke(): String = Currency.getInstance(currencyCode).symbol
}
