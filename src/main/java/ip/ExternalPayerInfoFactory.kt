// The Kotlin-named-argument form of the card-checkout SDK's payer model constructor, which the
// SDK's Kotlin deserializers call; the model itself is the Java class ip.ExternalPayerInfo.
package ip

fun ExternalPayerInfo(email: String, marker: Unit = Unit): ExternalPayerInfo = ExternalPayerInfo(email)
