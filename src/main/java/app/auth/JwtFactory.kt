/*
 * Creates the RS256 JWT that EncryptingAuthInterceptor sends as the Bearer token. It first signs
 * the request path, query and body with the private key from KeyStoreManager. That signature goes
 * into the payload together with the auth token, the encrypted AES key, the key uuid, device info
 * and the request id. The whole token is then signed again.
 */
package app.auth

import android.util.Base64
import com.google.gson.Gson
import errors.JwtSigningException
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import api.dto2.JwtPayload
import keystore.KeyStoreManager

class JwtFactory(
    val gson: Gson,
    val clientInfo: ClientInfoProvider,
    val keyHolder: KeyStoreManager,
    val config: AuthPreferences
) {

    fun createToken(body: String?, path: String, query: String?, stream: ByteArray?): String {
        val header = mapOf(
            "alg" to "RS256",
            "typ" to "JWT"
        )

        val pathBytes = path.toByteArray(Charsets.UTF_8)
        val queryBytes = (query.orEmpty()).toByteArray(Charsets.UTF_8)
        // The parts are joined with no separator, so path "/api/v1/devices" with query "a=1" is
        // signed as "/api/v1/devicesa=1". A null query or body adds nothing.
        val pathAndQuery = pathBytes + queryBytes
        val bodyBytes = stream ?: ByteArray(0)
        val dataToSign = pathAndQuery + bodyBytes

        val signature = try {
            val signature = java.security.Signature.getInstance("SHA256withRSA")
            signature.initSign(keyHolder.getPrivateKey())
            signature.update(dataToSign)
            val sig = signature.sign()
            Base64.encodeToString(sig, Base64.NO_WRAP)
        } catch (e: Throwable) {
            throw JwtSigningException(e)
        }

        // iat is in seconds, from integer division of milliseconds by 1000. clientInfo.buildInfo()
        // runs again for every token.
        val payloadObj = JwtPayload(
            iat = System.currentTimeMillis() / 1000L,
            atoken = config.authToken,
            key = body,
            dsig = signature,
            pkuuid = keyHolder.uuid.value as String,
            device = clientInfo.buildInfo(),
            reqid = config.reqId
        )

        val payloadJson = gson.toJson(payloadObj)

        // setPayload takes the Gson JSON as it is, so the claims appear exactly as JwtPayload
        // serialises.
        return Jwts.builder()
            .setHeader(header)
            .setPayload(payloadJson)
            .signWith(keyHolder.getPrivateKey(), SignatureAlgorithm.RS256)
            .compact()
    }
}
