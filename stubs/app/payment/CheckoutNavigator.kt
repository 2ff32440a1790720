// Stand-ins for the card-checkout SDK's interfaces (the SDK is not served) that PaymentViewModel
// is built with: the source of the checkout configuration and the checkout's navigator.
package app.payment

fun interface ConfigProvider {
    fun config(): Any?
}

fun interface CheckoutNavigator {
    fun navigate(destination: Any)
}
