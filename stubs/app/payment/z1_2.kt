// Stand-in for the card-checkout SDK's class (the SDK is not served): the context of an analytics
// event, naming the payment method type it concerns.
package app.payment

data class z1_2(val paymentMethodType: String)
