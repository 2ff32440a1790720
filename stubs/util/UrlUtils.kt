// Stand-in for the card-checkout SDK's helper (the SDK is not served): joins a base URL and a path
// with exactly one slash between them.
package util

object UrlUtils {
    @JvmStatic
    fun buildUrl(baseUrl: String, path: String): String = baseUrl.trimEnd('/') + "/" + path.trimStart('/')
}
