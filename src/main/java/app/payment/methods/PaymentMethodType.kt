package app.payment.methods

/**
 * Payment method types of the checkout, by the type name the server sends. UNKNOWN stands for a
 * name that none of the others has.
 */
enum class PaymentMethodType {
    PAYMENT_CARD,
    PAYPAL,
    KLARNA,
    GOOGLE_PAY,
    APPLE_PAY,
    APAYA,
    PRIMER_TEST_KLARNA,
    UNKNOWN;

    companion object {
        fun fromString(value: String?): PaymentMethodType =
            entries.firstOrNull { it.name == value } ?: UNKNOWN

        fun fromValue(value: String?): PaymentMethodType = fromString(value)
    }
}
