package app.config

/**
 * The app's server and link settings. UrlConfig reads the URLs from string resources;
 * AppUrlConfig adds the values derived from them.
 */
interface StakingSettings {
    val publicWsUrl: String
    val kycUrl: String
    val publicUrl: String
    val helpUrl: String
    val aboutUrl: String
    val setup2faGuideUrl: String
    val termsOfUseUrl: String
    val privacyPolicyUrl: String
    val buyCallbackUrl: String
    val yubikeyUrl: String
    val newsUrl: String
    val stakingHelpUrl: String
    val firebaseDynamicLink: String
    val referralBaseUrl: String
    val referralGuideUrl: String
    val deeplinkBaseHost: String

    fun reset()

    fun getBaseUrl(): String
    fun getAuthUrl(): String
    fun getPriceUrl(): String
    fun getSocketUrl(): String
    fun getLinkHost(): String
    fun getDynamicLinkDomain(): String
    fun serverUrl(): String
    fun getLearnMoreUrl(): String
    fun getAnalyticsUrl(): String
    fun getDeviceId(): String
    fun getAccountId(): String
    fun getStakingPeriod(): String
    val termsUrl: String
    val privacyUrl: String
    val accountName: String
    val walletId: String
    val walletName: String
    val disclaimerArgument: String

    /** Values are read from resources on each access, so there is nothing to reload. */
    fun refresh() = reset()
}
