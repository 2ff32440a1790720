/*
 * A Retrofit call adapter that keeps the given response type for body conversion and wraps each
 * Call in a NetworkCall carrying the error converter and the label provider.
 */
package network.call

import app.vision.LabelProvider
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

class NetworkResponseCallAdapter<S : Any, E : Any>
constructor(
    private val responseType: Type,
    private val errorConverter: Converter<ResponseBody, E>,
    private val executor: LabelProvider,
) : CallAdapter<S, Any> {
    override fun responseType() = responseType

    override fun adapt(call: Call<S>): Any = NetworkCall<S, E>(call, errorConverter, executor)
}
