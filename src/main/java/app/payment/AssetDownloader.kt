/*
 * Downloads one payment-method icon with OkHttp and returns IconDisplayMetadata for it. The
 * request pair holds the icon URL and its ImageColor. The color is used in the cache file name and
 * also selects the fallback resource through policy. Only a successful response whose body is
 * saved produces metadata with localFilePath. A failed status or any exception yields the same
 * metadata without a local file. logStep is called with 1 before the call and with 2 once a
 * response arrives.
 */
package app.payment

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import images.ImageColor
import java.io.BufferedInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import okhttp3.Response

class AssetDownloader(
    val transport: AssetTransport,
    val config: PaymentMethodConfigDataResponse,
    val request: Pair<String, ImageColor>,
    val policy: AssetPolicy
) {
    suspend fun download(): IconDisplayMetadata {
        AssetTransport.logStep(transport, 1, config.type, request.first)
        val req = Request.Builder()
            .url(request.first)
            .get()
            .build()
        return try {
            val call = transport.client.newCall(req)
            // The asynchronous OkHttp call is bridged into this coroutine, and the same callback
            // object is registered as the cancellation handler.
            suspendCancellableCoroutine<Response> { continuation ->
                val callback = ContinuationCallback(continuation, call, 0)
                FirebasePerfOkHttpClient.enqueue(call, callback)
                continuation.invokeOnCancellation(callback)
            }.use {
                AssetTransport.logStep(transport, 2, config.type, request.first)
                // This return leaves download directly from inside use, so the response is closed
                // on both branches.
                return if (!it.isSuccessful) {
                    IconDisplayMetadata(
                        imageColor = request.second,
                        iconUrl = request.first,
                        iconResId = policy.getColorForTheme(request.second)
                    )
                } else {
                    // The whole body is read into memory by readBytes before anything is written
                    // to the file.
                    val stream = BufferedInputStream(it.body?.source()?.inputStream())
                    // The name is built as type_color and then lowercased, so a repeated type and
                    // color pair overwrites the same cache file.
                    val f =
                        transport.cacheDir.file("${config.type}_${request.second}".lowercase())
                    FileOutputStream(f).use { output ->
                        output.write(stream.readBytes())
                        output.flush()
                        f.let {
                            IconDisplayMetadata(
                                imageColor = request.second,
                                iconUrl = request.first,
                                localFilePath = it.absolutePath,
                                iconResId = policy.getColorForTheme(request.second)
                            )
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
            // Any Exception from the call, the body or the file write ends here and gives metadata
            // without localFilePath.
            IconDisplayMetadata(
                imageColor = request.second,
                iconUrl = request.first,
                iconResId = policy.getColorForTheme(request.second)
            )
        }
    }
}
