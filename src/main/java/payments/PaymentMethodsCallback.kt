// Stand-in for the card-checkout SDK's payment method chooser callback (the SDK is not served).
// Kept with the app sources (not stubs/) as it names the chooser screen; it lands with the hubs.
package payments

import app.payment.SelectPaymentMethodFragment

/**
 * The chooser's callback: kind 2 makes the clicked method the selected one of the
 * SelectPaymentMethodFragment's view model.
 */
class PaymentMethodsCallback(private val target: Any, private val kind: Int) {
    fun onPaymentMethodSelected(item: PaymentMethodItem) {
        when (kind) {
            2 -> (target as SelectPaymentMethodFragment).viewModel.selectedPaymentMethod.setValue(item)
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
