/*
 * Implements the settings contract on top of one SharedPreferences instance. Most values live in
 * small helper objects keyed by constant strings. Each getter and setter passes this to them as
 * the PreferencesProvider, so they all reach the same prefs through the preferences property.
 * Getters call read on every access, so a save is seen by the next read. The exception is
 * launchFirstTime, which is captured once at construction. The buy source and the first-launch
 * flag bypass the helpers and use prefs directly.
 */
package app.settings

import android.content.SharedPreferences
import androidx.core.content.edit
import app.auth.BooleanPref
import app.auth.EnumPreference
import app.auth.PauseTimeStore
import app.auth.PreferencesProvider
import app.config.FeatureFlags
import app.model2.TimeRange
import app.model2.ViewMode

class WalletPreferences(
    private val prefs: SharedPreferences,
    private val config: FeatureFlags
) : AppSettings, PreferencesProvider {

    override val preferences: SharedPreferences
        get() = prefs

    /**
     * Captured once: after markFirstLaunchDone this instance still reports the value it read at
     * construction, and only a new instance sees false.
     */
    override val launchFirstTime: Boolean = prefs.getBoolean(KEY_LAUNCH_FIRST_TIME, true)

    /**
     * Raw values are matched against ViewMode ordinals. One with no match, such as -1, falls back
     * to GRID when config.isGridLayoutPreferred() is true and LIST otherwise, asking config again
     * at conversion time rather than reusing default.
     */
    private val walletDisplayType = EnumPreference(
        key = KEY_WALLET_DISPLAY_TYPE,
        default = if (config.isGridLayoutPreferred()) ViewMode.GRID else ViewMode.LIST,
        convert = { raw ->
            val ordinal = raw
            ViewMode.values().firstOrNull { it.ordinal == ordinal }
                ?: if (config.isGridLayoutPreferred()) ViewMode.GRID else ViewMode.LIST
        }
    )

    /**
     * Same ordinal matching with MONTH as the fallback, so reordering TimeRange constants changes
     * which period an already saved value maps to.
     */
    private val chartPeriod = EnumPreference(
        key = KEY_CHART_PERIOD,
        default = TimeRange.MONTH,
        convert = { raw ->
            val ordinal = raw
            TimeRange.values().firstOrNull { it.ordinal == ordinal } ?: TimeRange.MONTH
        }
    )

    private val showOnboarding = BooleanPref(KEY_SHOW_ONBOARDING, false)
    private val showSendOnboarding = BooleanPref(KEY_SHOW_SEND_ONBOARDING, true)
    private val showDisclaimer = BooleanPref(KEY_SHOW_DISCLAIMER, true)
    private val walletsReady = BooleanPref(KEY_WALLETS_READY, false)
    private val createFiatWalletsAvailable = BooleanPref(KEY_CREATE_FIAT_WALLETS_AVAILABLE, false)
    private val lastPauseTime = PauseTimeStore()
    private val permissionAsked = BooleanPref(KEY_PERMISSION_ASKED, false)
    private val showKycAfterRegistration = BooleanPref(KEY_SHOW_KYC_AFTER_REGISTRATION, false)

    /**
     * Passing this lets the helper reach prefs through the preferences override.
     */
    override val chartPeriod2: TimeRange get() = chartPeriod.read(this)
    override val walletDisplayType2: ViewMode get() = walletDisplayType.read(this)
    override val showOnboarding2: Boolean get() = showOnboarding.read(this)
    override val showSendOnboarding2: Boolean get() = showSendOnboarding.read(this)
    override val showDisclaimer2: Boolean get() = showDisclaimer.read(this)
    /**
     * getString is nullable in its signature, so the elvis keeps the non-null type if a null was
     * stored; an absent key already yields USD.
     */
    override val buySource2: String get() = prefs.getString(KEY_BUY_SOURCE, "USD") ?: "USD"
    override val walletsReady2: Boolean get() = walletsReady.read(this)
    override val createFiatWalletsAvailable2: Boolean get() = createFiatWalletsAvailable.read(this)
    override val permissionAsked2: Boolean get() = permissionAsked.read(this)
    override val lastPauseTime2: Long? get() = lastPauseTime.getLastPauseTime(this)
    override val showKycAfterRegistration2: Boolean get() = showKycAfterRegistration.read(this)

    override fun markFirstLaunchDone() {
        // The core-ktx edit block applies the change without waiting for it to reach disk.
        prefs.edit { putBoolean(KEY_LAUNCH_FIRST_TIME, false) }
    }

    override fun setChartPeriod(period: TimeRange) {
        chartPeriod.save(this, period)
    }

    override fun setWalletDisplayType(displayType: ViewMode) {
        walletDisplayType.save(this, displayType)
    }

    override fun setShowOnboarding(show: Boolean) {
        showOnboarding.save(this, show)
    }

    override fun setShowSendOnboarding(show: Boolean) {
        showSendOnboarding.save(this, show)
    }

    override fun setShowDisclaimer(show: Boolean) {
        showDisclaimer.save(this, show)
    }

    override fun setBuySource(symbol: String) {
        prefs.edit { putString(KEY_BUY_SOURCE, symbol) }
    }

    override fun setWalletsReady(ready: Boolean) {
        walletsReady.save(this, ready)
    }

    override fun setCreateFiatWalletsAvailable(available: Boolean) {
        createFiatWalletsAvailable.save(this, available)
    }

    override fun setLastPauseTime(ts: Long?) {
        lastPauseTime.setLastPauseTime(this, ts)
    }

    override fun setShowKycAfterRegistration(show: Boolean) {
        showKycAfterRegistration.save(this, show)
    }

    companion object {
        /**
         * These strings are what is stored, and several differ from their constant names; renaming
         * a string leaves values saved under the old one unread.
         */
        private const val KEY_LAUNCH_FIRST_TIME = "KEY_LAUNCH_FIRST_TIME"
        private const val KEY_WALLET_DISPLAY_TYPE = "WALLET_DISPLAY_TYPE"
        private const val KEY_CHART_PERIOD = "KEY_CHART_PERIOD_ID"
        private const val KEY_SHOW_ONBOARDING = "KEY_SHOW_ONBOARDING"
        private const val KEY_SHOW_SEND_ONBOARDING = "KEY_SHOW_SEND_ONBOARDING"
        private const val KEY_SHOW_DISCLAIMER = "KEY_SHOW_DISCLAIMER"
        private const val KEY_BUY_SOURCE = "KEY_BUY_SOURCE"
        private const val KEY_WALLETS_READY = "KEY_WALLETS_READY"
        private const val KEY_CREATE_FIAT_WALLETS_AVAILABLE = "KEY_CREATE_FIAT_WALLETS_AVAILABLE"
        private const val KEY_PERMISSION_ASKED = "KEY_PERMISSION_ASKED"
        private const val KEY_SHOW_KYC_AFTER_REGISTRATION = "KEY_SHOW_KYC_AFTER_REGISTRATION"
    }
}
