/*
 * Stamps each analytics event with the device id, a fixed channel and, once known, the user's
 * external id, then sends it to a Firebase sink and a PostHog sink. The current user comes from
 * the repository's observed user stream, so events sent before that stream emits carry no
 * external_id. Construction may itself send a first-launch event, then marks first launch done.
 */
package analytics

import android.content.Context
import api.dto.UserInfoDto
import app.auth.AuthService
import app.auth.ClientInfoProvider
import app.config.FeatureFlags
import app.posthog.PosthogData
import app.settings.AppSettings
import app.support.ResourceStrings
import app.user.UserRepository
import com.xgo.wallet.R
import app.logging.Logger2

class AnalyticsTracker(
    context: Context,
    private val settings: FeatureFlags,
    resources: ResourceStrings,
    private val remoteConfig: UserRepository,
    appSettings: AppSettings,
    clientInfoProvider: ClientInfoProvider,
    authService: AuthService
) {

    /**
     * Every event goes to each sink in this order: Firebase first, then PostHog.
     */
    private val sinks: List<EventSink> = listOf(
        FirebaseSink(context),
        PostHogSink(
            PosthogData(
                resources.getString(R.string.posthog_api_key),
                resources.getString(R.string.posthog_second_api_key),
                resources.getString(R.string.posthog_host),
                resources.getString(R.string.posthog_second_host)
            ),
            context
        )
    )
    private val deviceId = clientInfoProvider.buildInfo().duid
    private val channel = "retail_mobile"
    private var user: UserInfoDto? = null

    /** The user the events are tagged with (set by LiveDataDispatcher kind 0). */
    internal var userInfo: UserInfoDto?
        get() = user
        set(value) { user = value }

    /**
     * Runs after the property initializers above, so track here already sees the sinks, deviceId
     * and channel; moving this block above them would hand track uninitialized values.
     */
    init {
        // Only users who are not logged in get the first-launch event, but the flag below is
        // cleared either way.
        if (appSettings.launchFirstTime && !authService.isLoggedIn) {
            track("wl_launch_first_time")
        }
        appSettings.markFirstLaunchDone()
        // Each emission replaces the stored user, and a null clears external_id from later events.
        remoteConfig.observeUser().observeForever {
            user = it
        }
    }

    fun track(eventName: String, properties: Map<String, Any?> = mapOf()) {
        // Later maps win on duplicate keys, so a caller's "channel" replaces "retail_mobile",
        // while external_id always overrides a caller's value when a user has one.
        val fullProperties =
            mapOf("device_id" to deviceId, "channel" to channel) +
                properties +
                user?.externalId?.let { mapOf("external_id" to it) }.orEmpty()
        sinks.forEach {
            it.send(eventName, fullProperties)
        }
        // Logs only the caller's properties, without the added device_id, channel and external_id.
        if (settings.isLoggingEnabled()) {
            Logger2
                .instance
                .log(
                "$eventName\n${
                    properties.entries.joinToString(", ") {
                        "${it.key}=${it.value}"
                    }
                }"
            )
        }
    }
}

/** Sends [eventName] with [properties] through [tracker]. */
fun trackEvent(tracker: AnalyticsTracker, eventName: String, properties: Map<String, Any?> = mapOf()) {
    tracker.track(eventName, properties)
}
