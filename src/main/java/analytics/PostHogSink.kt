/*
 * Forwards each event to up to two PostHog clients, one per configured key. A client is built only
 * when its key is not null or blank; otherwise it stays null and is skipped when sending, so with
 * no keys events are dropped here.
 */
package analytics

import android.content.Context
import app.extensions.isNotNullOrBlank
import app.posthog.PosthogData
import tracking.EventProperties
import tracking.PostHogClient

internal class PostHogSink(
    posthog: PosthogData,
    context: Context
) : EventSink {

    private val primaryClient = if (posthog.apiKey.isNotNullOrBlank()) {
        PostHogClient.Builder(context, posthog.apiKey, posthog.hostUrl).build()
    } else {
        null
    }

    private val secondaryClient = if (posthog.secondApiKey.isNotNullOrBlank()) {
        PostHogClient.Builder(context, posthog.secondApiKey, posthog.secondHostUrl).build()
    } else {
        null
    }

    override fun send(eventName: String, properties: Map<String, Any?>) {
        // One EventProperties instance, copied from the map, is passed to both clients.
        val eventProperties = EventProperties()
        properties.forEach { (key, value) ->
            eventProperties.properties[key] = value
        }
        primaryClient?.capture(eventName, eventProperties)
        secondaryClient?.capture(eventName, eventProperties)
    }
}
