package app.send.ui

import analytics.AnalyticsTracker

/** The send screen's name for [AnalyticsTracker.track]. */
fun AnalyticsTracker.logEvent(eventName: String, properties: Map<String, Any?>) = track(eventName, properties)
