package app.sns

/**
 * Asked by the KYC SDK session for a fresh access token when the current one has expired; null
 * when none can be had.
 */
interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
