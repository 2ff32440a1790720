// Stand-in for the PostHog settings holder the app's analytics read (app.posthog.PosthogData): the two
// project keys and hosts, as given.
package app.posthog

data class PosthogData(
    val apiKey: String?,
    val secondApiKey: String?,
    val hostUrl: String?,
    val secondHostUrl: String?,
)
