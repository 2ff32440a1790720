/*
 * Declares read access to stored app settings as properties and write access as one setter per
 * writable value, so callers read through the properties and change state only through the set and
 * mark methods. The default methods add no state: each returns one of those properties unchanged
 * or forwards to a setter.
 */
package app.settings

import app.model2.TimeRange
import app.model2.ViewMode

interface AppSettings {
    val launchFirstTime: Boolean
    val chartPeriod2: TimeRange
    val walletDisplayType2: ViewMode
    val showOnboarding2: Boolean
    val showSendOnboarding2: Boolean
    val showDisclaimer2: Boolean
    val buySource2: String
    val walletsReady2: Boolean
    val createFiatWalletsAvailable2: Boolean
    val permissionAsked2: Boolean
    val lastPauseTime2: Long?
    val showKycAfterRegistration2: Boolean

    /**
     * Only turns the first-launch flag off; nothing in this interface sets it back to true.
     */
    fun markFirstLaunchDone()
    fun setChartPeriod(period: TimeRange)
    fun setWalletDisplayType(displayType: ViewMode)
    fun setShowOnboarding(show: Boolean)
    fun setShowSendOnboarding(show: Boolean)
    fun setShowDisclaimer(show: Boolean)
    fun setBuySource(symbol: String)
    fun setWalletsReady(ready: Boolean)
    fun setCreateFiatWalletsAvailable(available: Boolean)
    fun setLastPauseTime(ts: Long?)
    fun setShowKycAfterRegistration(show: Boolean)

    fun isDisclaimerRequired(): Boolean = showDisclaimer2

    fun isLoggedIn(): Boolean = showOnboarding2

    fun isFeatureEnabled(): Boolean = launchFirstTime

    /** The KYC prompt after registration is still due. */
    fun isEnabled(): Boolean = showKycAfterRegistration2

    fun setEnabled(enabled: Boolean) = setShowKycAfterRegistration(enabled)
}
