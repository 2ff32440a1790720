// Stand-in for the card-checkout SDK's model (the SDK is not served): a payment method's logo
// drawables for light and dark mode.
package app.payment

data class PaymentIcons(val lightIconRes: Int, val darkIconRes: Int)
