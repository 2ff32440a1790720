/*
 * Adds a signed Bearer token to every request. For requests to the configured host whose path
 * contains an entry of encryptedPaths but none of plainPaths, it also replaces the body with an
 * encrypted copy. Each such body gets a fresh AES-256 key. That key is RSA-encrypted with the
 * server public key held in KeyStoreManager and passed to JwtFactory, which puts it in the token.
 * The rebuilt request keeps the original method and goes on down the chain.
 */
package app.auth

import android.text.TextUtils
import android.util.Base64
import keystore.KeyStoreManager
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

class EncryptingAuthInterceptor(
    val host: String,
    val jwtFactory: JwtFactory,
    val keyHolder: KeyStoreManager,
    val rsaProvider: RatesRepository,
    val aesProvider: CryptoTypes
) : Interceptor {

    /**
     * Matching is by substring on the encoded path: /api/v1/login/mobile matches "login", and
     * /api/v1/2fa/otp/7 matches "2fa/otp".
     */
    val encryptedPaths = setOf("login", "pin", "signup", "password", "biometric", "2fa/otp")
    /**
     * These override encryptedPaths. For example, /api/v1/biometric/setup contains "biometric" but
     * is left unencrypted.
     */
    val plainPaths = setOf("password/reset/request", "biometric/setup")

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url

        val requestPath = url.encodedPath

        var body: RequestBody? = request.body
        var encryptedKey: String? = null

        // True when the request host appears inside the configured host string, compared
        // case-sensitively.
        if (host.contains(url.host, ignoreCase = false) && encryptedPaths.any { requestPath.contains(it, ignoreCase = false) }) {
            if (plainPaths.none { requestPath.contains(it, ignoreCase = false) }) {
                val originalBody = request.body

                val bodyBytes = originalBody?.let { body ->
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    buffer.readByteArray()
                }

                // A non-empty Content-Type header is reused for the encrypted body. Without one,
                // the body is labelled application/json.
                val contentType = request.header("Content-Type") ?: ""
                val isJson = !TextUtils.isEmpty(contentType)
                val mediaType = if (isJson) contentType else "application/json"

                // The server key is parsed from its Base64 X.509 form only once and cached on the
                // shared KeyStoreManager. Later requests reuse publicKeyCache.
                if (!keyHolder.keysLoaded) {
                    val keyBytes = Base64.decode(keyHolder.publicKeyString.value as String, 2)
                    keyHolder.publicKeyCache = java.security.KeyFactory.getInstance("RSA")
                        .generatePublic(X509EncodedKeySpec(keyBytes))
                    keyHolder.keysLoaded = true
                }

                // Throws when no key is available, so intercept fails and the request is not sent.
                val publicKey = keyHolder.publicKeyCache
                    ?: throw Exception("Public server key is not found")

                // The body is encrypted with a fresh AES key, which is sent RSA-encrypted in the token
                val encryptedPair = bodyBytes?.let { bytes ->
                    val keyGenerator = KeyGenerator.getInstance("AES")
                    keyGenerator.init(256)
                    val key = keyGenerator.generateKey()
                    val iv = IvParameterSpec(ByteArray(16))
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, key, iv)
                    CryptoTypes.ByteArrayPair(cipher.doFinal(bytes), key.encoded)
                }

                // With no request body, both values stay null. The body is then left as it is, and
                // no key goes into the token.
                val encryptedData = encryptedPair?.first
                encryptedKey = encryptedPair?.second?.let { keyData ->
                    val cipher = Cipher.getInstance("RSA/None/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                    Base64.encodeToString(cipher.doFinal(keyData), Base64.NO_WRAP)
                }

                if (encryptedData != null) {
                    body = encryptedData.toRequestBody(mediaType.toMediaType())
                }
            }
        }

        // stream is read from request.body, the original body. The signature therefore covers the
        // plaintext bytes, while the encrypted body is what is sent.
        val token = jwtFactory.createToken(
            body = encryptedKey,
            path = requestPath,
            query = url.query,
            stream = request.body?.let { b ->
                val buffer = Buffer()
                b.writeTo(buffer)
                buffer.readByteArray()
            }
        )

        // method() swaps in the possibly encrypted body while keeping the HTTP method.
        val builder = request.newBuilder()
            .addHeader("Authorization", "Bearer $token")
            .method(request.method, body)

        return chain.proceed(builder.build())
    }
}
