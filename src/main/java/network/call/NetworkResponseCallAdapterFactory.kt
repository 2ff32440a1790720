/*
 * Serves Retrofit methods that return Call: for each one it returns an adapter whose response type
 * is the Call's type argument and whose error converter reads ApiErrorResponse bodies.
 */
package network.call

import app.vision.LabelProvider
import com.google.gson.reflect.TypeToken
import com.ixrevan.sns.core.data.model.remote.response.ApiErrorResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResponseCallAdapterFactory
constructor(private val serializer: LabelProvider) : CallAdapter.Factory() {
    public override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so other factories
        // are tried.
        if (Call::class.java != getRawType(returnType)) return null

        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }
        // For Call<out Foo> the upper bound is Foo; a raw Call fails the check above with
        // IllegalStateException.
        val upperBound = getParameterUpperBound(0, returnType)
        val errorType = ErrorResponseType().type
        val errorConverter = retrofit.responseBodyConverter<Any>(errorType, annotations)
        return NetworkResponseCallAdapter<Any, Any>(upperBound, errorConverter, serializer)
    }

    private class ErrorResponseType : TypeToken<ApiErrorResponse>()
}
