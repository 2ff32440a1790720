// Stand-ins for the card-checkout SDK's configuration models and JSON helpers (the SDK is not
// served): what JsonDeserializerFactory builds from the checkout configuration JSON. Factory
// functions give the SDK's Java models the named-argument form the Kotlin deserializers call.
package app.payment

import environment.EnvironmentType
import org.json.JSONArray
import org.json.JSONObject

/** A JSON object as a map; nested objects become maps and arrays lists. */
private fun Any?.toPlain(): Any? = when (this) {
    JSONObject.NULL -> null
    is JSONObject -> keys().asSequence().associateWith { opt(it).toPlain() }
    is JSONArray -> (0 until length()).map { opt(it).toPlain() }
    else -> this
}

/** A data entry of a list response, as a map of its fields. */
object DataItemDeserializer : (JSONObject) -> Map<String, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(json: JSONObject): Map<String, Any?> = json.toPlain() as Map<String, Any?>
}

/** A payment method entry of the configuration, as a map of its fields. */
object DeserializerLookup : (JSONObject) -> Map<String, Any?> {
    override fun invoke(json: JSONObject): Map<String, Any?> = DataItemDeserializer(json)
}

/** A retail outlet entry, as a map of its fields. */
object RetailOutletDeserializer : (JSONObject) -> Map<String, Any?> {
    override fun invoke(json: JSONObject): Map<String, Any?> = DataItemDeserializer(json)
}

/** A list response. */
data class DataListResponse(val data: List<Any?>) : PlainMarker

fun PlainMarker(data: List<Any?>): PlainMarker = DataListResponse(data)

data class PathInfo(val path: String, val description: String)

data class LogoUrls(val colored: String?, val light: String?, val dark: String?)

data class ConfigurationData(
    val pciUrl: String,
    val coreUrl: String,
    val paymentMethods: List<Any?>,
    val checkoutModules: List<Any?>,
    val keys: ConfigurationKeysResponse?,
    @JvmField val clientSession: ClientSessionData,
    val environment: EnvironmentType,
    val primerAccountId: String?
) {
    /** The base URL of the checkout's core API. */
    val baseUrl: String get() = coreUrl

    /** The client session, under the name the checkout's use cases read. */
    @JvmField val clientSessionData: ClientSessionData = clientSession
}

fun AnalyticsContext(
    paymentMethodType: String?,
    issuerId: String?,
    paymentMethodId: String?,
    url: String?,
    decision: DummyPaymentDecision?,
    marker: Unit = Unit
): AnalyticsContext = AnalyticsContext(paymentMethodType, issuerId, paymentMethodId, url, decision)

fun ConfigurationKeysResponse(
    threeDsecureCertificateSubjectsWhitelist: List<JsonItem>?,
    albedorLicenseKey: String?,
    marker: Unit = Unit
): ConfigurationKeysResponse = ConfigurationKeysResponse(threeDsecureCertificateSubjectsWhitelist, albedorLicenseKey)
