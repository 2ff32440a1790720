package app.analytics

import analytics.AnalyticsTracker

/** Java entry for logging an analytics event that has no properties. */
object Analytics {
    @JvmStatic
    fun logEvent(tracker: AnalyticsTracker, eventName: String) = tracker.track(eventName)
}
