// Stand-in for the card-checkout SDK's session options (the SDK is not served): builds the options
// of a checkout session from its client token; the configurable kind also carries a settings value.
package sessionoptions

import app.payment.ClientToken

open class OptionsProvider {
    /** The session's options as key-value pairs. */
    open fun createOptions(token: ClientToken): Map<String, Any?> =
        mapOf("intent" to token.intent, "accessToken" to token.accessToken)
}

class ConfigurableOptionsProvider : OptionsProvider() {
    var configValue: Any? = null

    override fun createOptions(token: ClientToken): Map<String, Any?> =
        super.createOptions(token) + ("config" to configValue)
}
