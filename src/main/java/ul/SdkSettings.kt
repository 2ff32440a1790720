package ul

import app.sns.styles.SdkComponent
import app.verification2.AppConfig

/** Loads the verification flow's app settings (the phone masks) from the session's config. */
class SdkSettings(private val sdk: SdkComponent) {

    /** The app settings of [flowName] (the session's flow when null); [forceUpdate] skips the cache. */
    suspend fun loadConfig(flowName: String?, forceUpdate: Boolean): AppConfig {
        val config = sdk.settings.getConfig(flowName ?: sdk.config.flowName, forceUpdate)
        return sdk.gson.fromJson(sdk.gson.toJsonTree(config.settings), AppConfig::class.java)
    }
}
