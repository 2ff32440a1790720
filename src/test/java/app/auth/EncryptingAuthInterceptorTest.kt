/*
 * Checks that a request sent through the app's own OkHttpClient leaves with a bearer token the
 * backend knows and a body the backend can decrypt. It then checks that the same body under an
 * altered token is answered with 401. A network interceptor records the request as it finally
 * leaves. The token is parsed to find the session and the wrapped key, and the key is used to
 * decrypt the recorded body.
 */
package app.auth

import backend.Jwt
import com.mivetix.wallet.JobTest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's client (EncryptingAuthInterceptor, JwtFactory) sends what the backend stand-in decodes; a forged token is refused. */
@RunWith(RobolectricTestRunner::class)
class EncryptingAuthInterceptorTest : JobTest() {

    @Test
    fun aPinCheckGoesEncryptedUnderTheSignedTokenAndAForgedTokenIsRefused() {
        // Creates an account with PIN 2580 through JobTest's helper, so a session exists before
        // the call.
        signedUp("crypto@example.com", pin = "2580")
        var sent: Request? = null
        // A network interceptor sees the request after the app interceptors rewrote it, so sent
        // holds the encrypted body and the final header.
        val client = graph.providerOkHttpClientProvider.get().newBuilder()
            .addNetworkInterceptor { chain -> chain.proceed(chain.request().also { sent = it }) }.build()
        val plain = """{"pin":"2580"}"""
        val json = "application/json".toMediaType()

        // The body is plain JSON here; the client's interceptors encrypt it on the way out.
        val code = client.newCall(Request.Builder().url(backend.url + "api/v1/pin").post(plain.toRequestBody(json)).build())
            .execute().use { it.code }

        assertEquals(200, code)
        val token = sent!!.header("Authorization")!!.removePrefix("Bearer ")
        val body = Buffer().also { sent!!.body!!.writeTo(it) }.readByteArray()
        // The token names the session (atoken) and carries the wrapped body key (key).
        val jwt = Jwt(token)
        assertNotNull(backend.auth.sessions[jwt.atoken])
        // Unwrapping the key and decrypting the recorded bytes must give back exactly the plain
        // JSON.
        assertEquals(plain, String(backend.keys.decryptBody(backend.keys.unwrapKey(jwt.key!!), body)))

        // Replacing the last four characters with AAAA, or BBBB when they already are AAAA, always
        // yields a token that differs from the real one.
        val forged = token.dropLast(4) + if (token.endsWith("AAAA")) "BBBB" else "AAAA"
        val replay = Request.Builder().url(sent!!.url).header("Authorization", "Bearer $forged").post(body.toRequestBody(json)).build()
        // A bare client adds no interceptors, so the forged header and the already encrypted body
        // go out unchanged.
        assertEquals(401, OkHttpClient().newCall(replay).execute().use { it.code })
    }
}
