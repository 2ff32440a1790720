// Stand-ins for the card-checkout SDK's session models (the SDK is not served): the client token
// (decoded from the token string the merchant's backend issues), the request that starts a
// checkout session, and the sources of its options.
package app.payment

import android.util.Base64
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.json.JSONObject
import sessionoptions.OptionsProvider

data class ClientToken(
    val checkoutUrl: String?,
    val analyticsUrl: String?,
    val intent: String,
    val accessToken: String,
    val expirationTime: Int,
    val statusUrl: String?,
    val redirectUrl: String?,
    val qrCode: String?,
    val accountNumber: String?,
    val expiration: String?,
    val qrCodeUrl: String?,
    val expiresAt: String?,
    val reference: String?,
    val entity: String?,
    val backendCallbackUrl: String?,
    val primerTransactionId: String?
) {
    companion object {
        /** Decodes a token: the JSON payload is the second dot-separated part, base64url encoded. */
        @JvmStatic
        fun fromEncoded(encoded: String): ClientToken {
            val parts = encoded.split('.')
            val payload = if (parts.size >= 2) parts[1] else encoded
            val json = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
            return JsonDeserializerFactory(0).parse(json) as ClientToken
        }
    }
}

/** What the SDK's JSON deserializers build: models of several unrelated classes. */
typealias JsonModel = Any

/** The client token of a session: its intent (an enum kept as ordinal plus one, 0 for none) and token. */
class ClientTokenInfo(val intent: Int, val token: String?)

/** A request to start a checkout session; toConfigModel builds its configuration with the options. */
class ClientSessionRequest(val clientTokenInfo: ClientTokenInfo?) {
    fun toConfigModel(options: Map<String, Any?>?): Map<String, Any?> =
        mapOf("clientToken" to clientTokenInfo?.token, "options" to options)
}

/** Which intents load session options (1) and which do not. */
object SessionIntentMappings {
    @JvmField
    val mapping: IntArray = intArrayOf(1, 2)
}

/** Something that names the provider of a session's options. */
fun interface OptionsSource {
    fun optionsProvider(): OptionsProvider?
}

/** The SDK's configuration source: a flow of its current configuration. */
class PaymentClient(private val source: OptionsSource = OptionsSource { OptionsProvider() }) {
    fun load(): Flow<Any?> = flowOf(source)
}

/** A config holder with a settings value. */
class DefaultConfigHolder(val settings: Setting?) {
    class Setting(val value: Any?)
}

/** The step run on each configuration the client emits; it hands the configuration on. */
class FetchFlowStep(private val fetcher: SessionFetcher, continuation: Any?, private val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(config: Any?): Any? = config
}
