// Stand-in for the card-checkout SDK's settings (the SDK is not served): checkout mode, the order
// (amount, country, currency) and the locale the checkout screens read.
package settings

import app.checkout.listeners.CheckoutMode
import country.CountryCode
import java.util.Locale

class PaymentSettings(
    var uxMode: CheckoutMode = CheckoutMode.CHECKOUT,
    var amount: Amount? = null,
    @JvmField var order: Order = Order(null),
    @JvmField var locale: Locale = Locale.getDefault(),
    var currency: String? = null,
    var uiOptions: UiOptions = UiOptions()
) {
    /** How the checkout looks: its theme, and whether method groups may scroll as a carousel. */
    class UiOptions(val theme: app.theme.ThemeSettings = app.theme.ThemeSettings(), val isCarouselAllowed: Boolean = false)

    class Order(@JvmField val countryCode: CountryCode?)

    /** An order amount in minor units with its ISO 4217 currency code. */
    class Amount(val value: Int, val currency: String?)

    /** The order's currency: the one set, else the amount's. */
    fun getCurrencyCode(): String? = currency ?: amount?.currency
}
