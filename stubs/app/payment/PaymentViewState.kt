// Stand-in for the card-checkout SDK's class (the SDK is not served): whether the payment method
// screen is still loading or ready to show the methods.
package app.payment

enum class PaymentViewState {
    LOADING,
    READY,
}
