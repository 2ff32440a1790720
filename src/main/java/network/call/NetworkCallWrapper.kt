package network.call

import app.vision.LabelProvider
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * A Retrofit call whose enqueued callbacks get error bodies and failures as VerificationExceptions
 * (through ApiErrorCallback); the rest goes to the wrapped call.
 */
class NetworkCall<S : Any, E : Any>(
    private val delegate: Call<S>,
    val errorConverter: Converter<ResponseBody, E>,
    val executor: LabelProvider,
) : Call<S> {
    override fun enqueue(callback: Callback<S>) = delegate.enqueue(ApiErrorCallback(callback, this))

    override fun execute(): Response<S> = delegate.execute()

    override fun clone(): Call<S> = NetworkCall(delegate.clone(), errorConverter, executor)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
