/*
 * Rewrites successful 204 and 205 responses to 200. Retrofit then passes them to its converter
 * instead of treating them as having no body. Other responses are returned untouched.
 */
package app.auth

import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer

class EmptyBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Only successful 204/205 responses are rewritten to 200
        if (!response.isSuccessful ||
            (response.code != HttpURLConnection.HTTP_NO_CONTENT &&
                response.code != HttpURLConnection.HTTP_RESET)
        ) return response

        // A known length, including 0, means the existing body can be read as is, so only the
        // status changes. contentLength is -1 when the length is unknown, and the fallback gives
        // -1 when the body is null.
        if ((response.body?.contentLength() ?: -1L) >= 0L) {
            return response.newBuilder().code(HttpURLConnection.HTTP_OK).build()
        }

        // "text/plain" has no charset parameter, so charset(null) returns null and the type
        // becomes "text/plain; charset=utf-8".
        var mediaType = "text/plain".toMediaType()
        var charset = Charsets.UTF_8
        val subtype = mediaType.charset(null)
        if (subtype == null) {
            charset = Charsets.UTF_8
            mediaType = "$mediaType; charset=utf-8".toMediaType()
        } else {
            charset = subtype
        }

        // The old body is closed before it is replaced, releasing its resources. The replacement
        // is a zero-byte buffer.
        response.body?.close()
        val buffer = Buffer().writeString("", charset)
        val body = buffer.asResponseBody(mediaType, buffer.size)

        return response.newBuilder()
            .code(HttpURLConnection.HTTP_OK)
            .body(body)
            .build()
    }
}
