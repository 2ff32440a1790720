/*
 * Turns a JSONObject into one of several payment models, chosen by the integer type fixed at
 * construction. Type 0 gives a payment instrument, 1 a 3-D Secure result, 2 an empty response, 3
 * card network data and 4 timer properties; any other value gives a payment method configuration.
 * Nested objects go to deserializers read by reflection from static fields of their model classes.
 * Each field is checked to be a JSONDeserializer before use.
 */
package app.payment

import ip.tokenTypeFromName
import org.json.JSONObject

/**
 *  Deserializes the payment model selected by [type].
 */
internal class PaymentModelDeserializer(val type: Int) : JSONDeserializer<JSONDeserializable> {

    override fun deserialize(jsonObject: JSONObject): JSONDeserializable {
        val model = when (type) {
            0 -> {
                // Nested instrument data is optional; when it is absent, no reflective lookup
                // happens and the value stays null.
                val paymentInstrumentJson = jsonObject.optJSONObject("paymentInstrumentData")
                val paymentInstrumentData = if (paymentInstrumentJson != null) {
                    val declaredField = ip.PaymentInstrumentData::class.java.getDeclaredField("s")
                    if (declaredField.type != JSONDeserializer::class.java) {
                        throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
                    }
                    (declaredField.get(null) as JSONDeserializer<*>)
                        .deserialize(paymentInstrumentJson) as ip.PaymentInstrumentData
                } else {
                    null
                }
                val paymentMethodType = paymentInstrumentJson?.optNullableString("paymentMethodType")
                // token, paymentInstrumentType, isVaulted, analyticsId and tokenType are required;
                // getString and getBoolean throw JSONException when any of them is missing.
                val token = jsonObject.getString("token")
                val paymentInstrumentType = jsonObject.getString("paymentInstrumentType")
                // Prefers the nested paymentMethodType and falls back to paymentInstrumentType.
                // For example, with no paymentInstrumentData and paymentInstrumentType "CARD", the
                // resolved type is "CARD".
                val resolvedPaymentMethodType =
                    paymentMethodType ?: jsonObject.getString("paymentInstrumentType")
                val vaultJson = jsonObject.optJSONObject("vaultData")
                val vaultData = if (vaultJson != null) {
                    val declaredField = VaultData::class.java.getDeclaredField("b")
                    if (declaredField.type != JSONDeserializer::class.java) {
                        throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
                    }
                    (declaredField.get(null) as JSONDeserializer<*>).deserialize(vaultJson) as VaultData
                } else {
                    null
                }
                val threeDSecureJson = jsonObject.optJSONObject("threeDSecureAuthentication")
                val threeDSecureResponse = if (threeDSecureJson != null) {
                    val declaredField = ThreeDSecureResponse::class.java.getDeclaredField("f")
                    if (declaredField.type != JSONDeserializer::class.java) {
                        throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
                    }
                    (declaredField.get(null) as JSONDeserializer<*>)
                        .deserialize(threeDSecureJson) as ThreeDSecureResponse
                } else {
                    null
                }
                val isVaulted = jsonObject.getBoolean("isVaulted")
                val analyticsId = jsonObject.getString("analyticsId")
                val tokenType = jsonObject.getString("tokenType").tokenTypeFromName()
                PaymentInstrument(
                    token,
                    paymentInstrumentType,
                    resolvedPaymentMethodType,
                    paymentInstrumentData,
                    vaultData,
                    threeDSecureResponse,
                    isVaulted,
                    analyticsId,
                    tokenType
                )
            }
            1 -> {
                // responseCode is required and mapped through ResponseCodes.from; the remaining
                // 3-D Secure fields go through the optNullable helpers.
                val responseCode = rp.ResponseCodes.from(jsonObject.getString("responseCode"))
                val reasonCode = jsonObject.optNullableString("reasonCode")
                val reasonText = jsonObject.optNullableString("reasonText")
                val protocolVersion = jsonObject.optNullableString("protocolVersion")
                val challengeIssued = jsonObject.optNullableBoolean("challengeIssued")
                ThreeDSecureResponse(responseCode, reasonCode, reasonText, protocolVersion, challengeIssued)
            }
            // No fields are read for this type; any input yields a new EmptyResponse.
            2 ->
                EmptyResponse()

            3 -> {
                val network = jsonObject.optNullableString("network")
                ip.CardNetworkData(network)
            }

            4 -> {
                // Both id and timerType must match enum constant names exactly; otherwise valueOf
                // throws IllegalArgumentException.
                val timerId = TimerId.valueOf(jsonObject.getString("id"))
                // Stored as ordinal plus one, so the first TimerType constant becomes 1 and the
                // third becomes 3.
                val timerType = TimerType.valueOf(jsonObject.getString("timerType")).ordinal + 1
                val analyticsJson = jsonObject.optJSONObject("analyticsContext")
                val analyticsContext = if (analyticsJson != null) {
                    val declaredField = AnalyticsContext::class.java.getDeclaredField("g")
                    if (declaredField.type != JSONDeserializer::class.java) {
                        throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
                    }
                    (declaredField.get(null) as JSONDeserializer<*>)
                        .deserialize(analyticsJson) as AnalyticsContext
                } else {
                    null
                }
                TimerProperties(timerId, timerType, analyticsContext)
            }
            else -> {
                // type is required; getString throws JSONException when it is absent.
                val paymentMethodType = jsonObject.getString("type")
                val surcharge = jsonObject.optNullableInt("surcharge")
                // A missing networks array leaves networks null rather than an empty list; each
                // present element passes through NetworkMapper.
                val networks = jsonObject.optJSONArray("networks")?.let { array ->
                    array.asSequence().map(NetworkMapper).toList()
                }
                PaymentMethodConfig(paymentMethodType, surcharge, networks)
            }
        }
        return model
    }
}
