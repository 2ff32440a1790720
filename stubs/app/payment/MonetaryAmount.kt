// Stand-in for the card-checkout SDK's amount model (the SDK is not served): an amount in minor
// units with its ISO 4217 currency code.
package app.payment

data class MonetaryAmount(val value: Int, val currency: String)
