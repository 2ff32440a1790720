/*
 * Turns a JSONObject into one of several payment models, with the model picked by the integer code
 * passed at construction. Each branch reads its own keys: getString, getInt and getJSONArray throw
 * when a key is missing, while getStringOrNull and the opt calls let it be absent. Nested arrays
 * are parsed item by item through other deserializers. Two nested objects are parsed by
 * deserializers read by reflection from static fields on their model classes.
 */
package app.payment

import environment.EnvironmentType
import java.util.Objects
import org.json.JSONObject
import ip.ExternalPayerInfo

internal class JsonDeserializerFactory(private val type: Int) :
    JsonObjectDeserializer<JsonModel> {
    /**
     * Codes 0 to 7 each pick a fixed model; any other value, negative ones included, falls through
     * to the retail outlet result.
     */
    override fun parse(json: JSONObject): JsonModel = when (type) {
        // Only intent, accessToken and exp are required here; every other token field becomes null
        // when absent.
        0 -> ClientToken(
            checkoutUrl = json.getStringOrNull("configurationUrl"),
            analyticsUrl = json.getStringOrNull("analyticsUrlV2"),
            intent = json.getString("intent"),
            accessToken = json.getString("accessToken"),
            expirationTime = json.getInt("exp"),
            statusUrl = json.getStringOrNull("statusUrl"),
            redirectUrl = json.getStringOrNull("redirectUrl"),
            qrCode = json.getStringOrNull("qrCode"),
            accountNumber = json.getStringOrNull("accountNumber"),
            expiration = json.getStringOrNull("expiration"),
            qrCodeUrl = json.getStringOrNull("qrCodeUrl"),
            expiresAt = json.getStringOrNull("expiresAt"),
            reference = json.getStringOrNull("reference"),
            entity = json.getStringOrNull("entity"),
            backendCallbackUrl = json.getStringOrNull("backendCallbackUrl"),
            primerTransactionId = json.getStringOrNull("primerTransactionId")
        )
        // A missing email key throws rather than giving a payer with no email.
        1 -> {
            ExternalPayerInfo(
                email = json.getString(
                    "email"
                )
            )
        }
        // Every element of the required data array goes through DataItemDeserializer, so the list
        // keeps the array's order and length.
        2 -> PlainMarker(
            data = json.getJSONArray("data")
                .arrayToSequence()
                .map(DataItemDeserializer)
                .toList(),
        )
        // Both path and description are required.
        3 -> PathInfo(
            path = json.getString("path"),
            description = json.getString("description")
        )
        // Each of the three variants may be absent on its own.
        4 -> LogoUrls(
            colored = json.getStringOrNull("colored"),
            light = json.getStringOrNull("light"),
            dark = json.getStringOrNull("dark")
        )
        // decision must exactly match a DummyPaymentDecision constant name, otherwise valueOf throws
        // IllegalArgumentException.
        5 -> AnalyticsContext(
            paymentMethodType = json.getStringOrNull("paymentMethodType"),
            issuerId = json.getStringOrNull("issuerId"),
            paymentMethodId = json.getStringOrNull("paymentMethodId"),
            url = json.getStringOrNull("url"),
            decision = json.getStringOrNull("decision")
                ?.let { DummyPaymentDecision.valueOf(it) }
        )
        // The arguments are positional, so their order must match the ConfigurationData
        // constructor.
        6 -> ConfigurationData(
            json.getString("pciUrl"),
            json.getString("coreUrl"),
            json.getJSONArray("paymentMethods")
                .arrayToSequence()
                .map(DeserializerLookup)
                .toList(),
            json.getJSONArray("checkoutModules")
                .arrayToSequence()
                .map(::deserializeCheckoutModule)
                .toList(),
            json.optJSONObject("keys")
                ?.let { keys ->
                    // The deserializer is read from the model's static field "c"
                    val declaredField = ConfigurationKeysResponse::class.java.getDeclaredField("c")
                    // The check needs the declared type to be exactly JsonObjectDeserializer; a
                    // field declared as a subtype fails it too.
                    if (declaredField.type != JsonObjectDeserializer::class.java) {
                        throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
                    }
                    // When the static field holds null, requireNonNull throws NullPointerException
                    // with this message before any cast.
                    val deserializer = Objects.requireNonNull(
                        declaredField.get(null),
                        "null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONDeserializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getDeserializer>"
                    )
                    (deserializer as JsonObjectDeserializer<*>).parse(keys) as ConfigurationKeysResponse
                },
            run {
                // The deserializer is read from the model's static field "i"
                val declaredField = ClientSessionData::class.java.getDeclaredField("i")
                // Unlike keys, clientSession is required, so this block always runs and a missing
                // object throws.
                if (declaredField.type != JsonObjectDeserializer::class.java) {
                    throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
                }
                val deserializer = Objects.requireNonNull(
                    declaredField.get(null),
                    "null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONDeserializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getDeserializer>"
                )
                (deserializer as JsonObjectDeserializer<*>)
                    .parse(json.getJSONObject("clientSession")) as ClientSessionData
            },
            json.getString("env").let(EnvironmentType::fromName),
            json.getStringOrNull("primerAccountId")
        )
        // threeDSecureIoCertificates may be absent, giving a null whitelist rather than an empty
        // one.
        7 -> ConfigurationKeysResponse(
            threeDsecureCertificateSubjectsWhitelist = json.optJSONArray("threeDSecureIoCertificates")
                ?.arrayToSequence()
                ?.map(JsonDeserializerFunction)
                ?.toList(),
            albedorLicenseKey = json.getStringOrNull("albedorLicenseKey")
        )
        else -> RetailOutletResultDataResponse(
            json.optJSONArray("result")
                ?.arrayToSequence()
                ?.map(RetailOutletDeserializer)
                ?.toList()
                ?: emptyList<Any?>()
        )
    }
}
