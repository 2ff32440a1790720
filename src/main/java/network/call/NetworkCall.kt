/*
 * Wraps a Retrofit Callback so the caller is told about the NetworkCall rather than the raw call,
 * with successes re-wrapped and every error turned into a VerificationException. For HTTP errors,
 * the body is converted with the NetworkCall's errorConverter and the message is resolved through
 * its label provider. Transport failures are classified by exception type.
 */
package network.call

import app.verification2.VerificationException
import com.ixrevan.sns.core.data.model.remote.response.ApiErrorResponse
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.Objects

/**
 * Forwards successful responses and turns error bodies and failures into [VerificationException]s.
 */
class ApiErrorCallback<S : Any, E : Any>(
    private val callback: Callback<S>,
    private val networkCall: NetworkCall<S, E>,
) : Callback<S> {

    override fun onResponse(call: Call<S>, response: Response<S>) {
        val body: S? = response.body()
        val errorBody: ResponseBody? = response.errorBody()
        if (response.isSuccessful()) {
            // Retrofit's Response.success requires a successful raw response, so a synthetic one
            // is built with code 200, the original headers and a placeholder request; any 2xx code
            // therefore reaches the callback as 200.
            val builder = okhttp3.Response.Builder()
            builder.code(200)
            builder.message("OK")
            builder.protocol(Protocol.HTTP_1_1)
            builder.headers(Objects.requireNonNull(response.headers(), "headers == null"))
            val req = Request.Builder()
            req.url("http://localhost/")
            builder.request(req.build())
            callback.onResponse(networkCall, Response.success(body, builder.build()))
        } else {
            // An absent or zero-length error body, or one the converter throws on, yields no error
            // object and so an UnknownFailure; a body whose length is unknown (-1) still goes
            // through conversion.
            val error: E? = if ((errorBody == null || errorBody.contentLength() == 0L)) {
                null
            } else {
                try {
                    networkCall.errorConverter.convert(errorBody)
                } catch (ex: Exception) {
                    null
                }
            }

            val exception = if (error is ApiErrorResponse) {
                val apiError = error as ApiErrorResponse
                // The message comes from the label for errorName, then the label for errorCode as
                // text, then the description; e.g. with a null errorName and a label for "42",
                // that label is used.
                val message = apiError.errorName?.let { errorName ->
                    networkCall.executor.getLabel(errorName)?.toString()
                } ?: networkCall.executor.getLabel(apiError.errorCode.toString())?.toString()
                    ?: apiError.description
                VerificationException.ApiError(
                    message,
                    apiError.code,
                    apiError.correlationId,
                    apiError.errorCode,
                    apiError.errorName
                )
            } else {
                VerificationException.UnknownFailure()
            }
            callback.onFailure(networkCall, exception)
        }
    }

    override fun onFailure(call: Call<S>, e: Throwable) {
        // IOExceptions are wrapped as they are; anything else becomes an UnknownFailure that
        // carries the cause.
        val exception = if (e is IOException) {
            VerificationException.WrappedException(e)
        } else {
            VerificationException.UnknownFailure(e)
        }
        callback.onFailure(networkCall, exception)
    }
}
