// Stand-ins for the card-checkout SDK's analytics models (the SDK is not served): a UI event
// (action and object codes, which object, where) with the payment method it concerns.
package app.payment

enum class AnalyticsObjectId { DYNAMIC_FORM }

data class PaymentMethodContextParams(val paymentMethodType: String)

data class UiAnalyticsEvent(
    val action: Int,
    val objectType: Int,
    val objectId: AnalyticsObjectId,
    val place: Int,
    val context: PaymentMethodContextParams?
)
