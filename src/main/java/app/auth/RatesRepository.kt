package app.auth

/**
 * Handed to EncryptingAuthInterceptor as its RSA provider; the interceptor wraps the AES key with
 * the JCA RSA cipher itself, so no member is needed here.
 */
class RatesRepository
