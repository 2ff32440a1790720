/*
 * Answers the UrlConfig getters: URLs come from string resources or inherited settings, account
 * values from config strings, and the device id from the system. The backend.url property is read
 * on every call rather than stored. Setting or clearing it therefore takes effect at once for the
 * base, auth, price, socket and news URLs.
 */
package app.config

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.xgo.wallet.R

/**
 * The UrlConfig the app uses: the server URLs are string resources (base_url, auth_url,
 * price_url, public_ws_url), so a build or a test points them at another server.
 */
internal class AppUrlConfig(private val context: Context) : UrlConfig(context) {

    private val baseUrlRes: String by StringResource(context, R.string.base_url)
    private val authUrlRes: String by StringResource(context, R.string.auth_url)
    private val priceUrlRes: String by StringResource(context, R.string.price_url)
    private val analyticsUrlRes: String by StringResource(context, R.string.analytics_url)

    /** When the system property backend.url is set (e.g. to a test backend), every server URL points at it. */
    private val backendUrl: String? get() = System.getProperty("backend.url")

    override fun getBaseUrl(): String = backendUrl ?: baseUrlRes
    override fun getAuthUrl(): String = backendUrl ?: authUrlRes
    override fun getPriceUrl(): String = backendUrl ?: priceUrlRes
    override fun getSocketUrl(): String = backendUrl?.let { it.replaceFirst("http", "ws") + "ws" } ?: publicWsUrl
    override val newsUrl: String get() = backendUrl ?: super.newsUrl
    /**
     * These answer from the settings inherited from UrlConfig and, like the analytics URL below,
     * ignore backend.url.
     */
    override fun getLinkHost(): String = deeplinkBaseHost
    override fun getDynamicLinkDomain(): String = firebaseDynamicLink
    override fun serverUrl(): String = buyCallbackUrl
    override fun getLearnMoreUrl(): String = stakingHelpUrl
    override fun getAnalyticsUrl(): String = analyticsUrlRes

    /**
     * A missing ANDROID_ID gives an empty string, so callers never get null.
     */
    @SuppressLint("HardwareIds")
    override fun getDeviceId(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    override fun getAccountId(): String = context.getString(R.string.config_account_id)
    override fun getStakingPeriod(): String = context.getString(R.string.config_staking_period)

    override val termsUrl: String get() = termsOfUseUrl
    override val privacyUrl: String get() = privacyPolicyUrl
    override val accountName: String by StringResource(context, R.string.config_account_name)
    override val walletId: String by StringResource(context, R.string.config_wallet_id)
    override val walletName: String by StringResource(context, R.string.config_wallet_name)
    override val disclaimerArgument: String by StringResource(context, R.string.config_disclaimer_argument)
}
