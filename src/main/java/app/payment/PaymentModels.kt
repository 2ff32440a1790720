// Stand-ins for the card-checkout SDK's payment models and JSON helpers (the SDK is not served):
// what PaymentModelDeserializer builds from the SDK's API responses. The static fields the SDK's
// reflection reads (VaultData.b, ThreeDSecureResponse.f) hold each model's deserializer.
package app.payment

import org.json.JSONObject

/** What the SDK's payment model deserializers build: models of several unrelated classes. */
typealias JSONDeserializable = Any

data class VaultData(val customerId: String?) {
    companion object {
        @JvmField
        val b: JSONDeserializer<VaultData> = JSONDeserializer { VaultData(it.optNullableString("customerId")) }
    }
}

data class ThreeDSecureResponse(
    val responseCode: rp.ResponseCodes,
    val reasonCode: String?,
    val reasonText: String?,
    val protocolVersion: String?,
    val challengeIssued: Boolean?
) {
    companion object {
        @JvmField
        val f: JSONDeserializer<ThreeDSecureResponse> =
            JSONDeserializer { PaymentModelDeserializer(1).deserialize(it) as ThreeDSecureResponse }
    }
}

/** A tokenised payment instrument; tokenType is the token type kept as ordinal plus one. */
data class PaymentInstrument(
    val token: String,
    val paymentInstrumentType: String,
    val paymentMethodType: String,
    val paymentInstrumentData: ip.PaymentInstrumentData?,
    val vaultData: VaultData?,
    val threeDSecureAuthentication: ThreeDSecureResponse?,
    val isVaulted: Boolean,
    val analyticsId: String,
    val tokenType: Int
)

/** A response without content. */
class EmptyResponse

/** The analytics timers the SDK reports. */
enum class TimerId { CHECKOUT_DURATION, PAYMENT_METHOD_DURATION }

/** Whether a timer event starts or ends a timer. */
enum class TimerType { START, END }

/** A card network entry of a payment method configuration, as its network name. */
object NetworkMapper : (JSONObject) -> String? {
    override fun invoke(json: JSONObject): String? = json.optNullableString("type")
}

data class PaymentMethodConfig(val type: String, val surcharge: Int?, val networks: List<String?>?)
