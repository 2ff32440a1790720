package app.sns.settings

import java.util.Locale

/** Settings of the KYC screens: the locale their texts and sorting use. */
object SnsSettings {
    /** Set when the KYC flow starts with a locale of its own; null means the device's. */
    @JvmStatic
    var localeOverride: Locale? = null

    @JvmStatic
    fun locale(): Locale = localeOverride ?: Locale.getDefault()
}
