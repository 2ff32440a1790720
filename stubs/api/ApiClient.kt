// Stand-in for the card-checkout SDK's session holder (the SDK is not served): the checkout
// settings the screens read (mode, order amount, country and currency, locale).
package api

import settings.PaymentSettings

class ApiClient(@JvmField val settings: PaymentSettings = PaymentSettings()) {

    /** The same settings under the name the view models read. */
    @JvmField
    val config: PaymentSettings = settings

    fun getAmount(): PaymentSettings.Amount? = settings.amount
}
