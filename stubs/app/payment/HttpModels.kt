// Stand-ins for the card-checkout SDK's HTTP layer (the SDK is not served): the HTTP clients the
// SDK's request functions are given, the request and response models whose static fields hold
// their JSON serializer or deserializer (read by the SDK's reflection), the error body of a failed
// response, and the exceptions and results the request functions produce.
package app.payment

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/** The SDK's HTTP client. */
class NetworkClient(val okHttpClient: OkHttpClient = OkHttpClient()) {
    fun newCall(request: Request): Call = okHttpClient.newCall(request)
}

class NetworkModule(val client: OkHttpClient)

class HttpClient(val okHttpClient: OkHttpClient)

/** The OkHttp callback that resumes a suspended call; invoking it cancels the call. */
typealias ResponseCallback = CallContinuation
typealias CallResumeCallback = CallContinuation
typealias ContinuationCallback = CallContinuation

class ValidationError(@JvmField val field: String, @JvmField val message: String)

/** The error body of a failed API response. */
class ApiErrorBody(
    @JvmField val errorId: String?,
    @JvmField val description: String,
    @JvmField val diagnosticsId: String?,
    @JvmField val validationErrors: List<ValidationError>
) {
    companion object {
        /** Reads the response's {"error": {...}} body; a body that is not JSON gives its text as description. */
        @JvmStatic
        fun fromResponse(response: Response): ApiErrorBody {
            val text = response.body?.string().orEmpty()
            val error = runCatching { JSONObject(text).optJSONObject("error") }.getOrNull()
                ?: return ApiErrorBody(null, text.ifEmpty { response.message }, null, emptyList())
            val errors = error.optJSONArray("validationErrors") ?: JSONArray()
            return ApiErrorBody(
                error.optNullableString("errorId"),
                error.optString("description"),
                error.optNullableString("diagnosticsId"),
                (0 until errors.length()).map { errors.getJSONObject(it) }
                    .map { ValidationError(it.optString("path"), it.optString("description")) }
            )
        }
    }
}

typealias ErrorInfo = ApiErrorBody
typealias ErrorResponse = ApiErrorBody
typealias ApiError = ApiErrorBody

class HttpErrorException(val code: Int, val error: ApiErrorBody) : Exception("HTTP $code: ${error.description}")
typealias HttpStatusException = HttpErrorException

class RequestSerializationException(cause: Throwable) : Exception(cause)
class ResponseDeserializationException(cause: Throwable) : Exception(cause)
typealias JsonSerializationException = RequestSerializationException
typealias JsonDeserializationException = ResponseDeserializationException

/** A successful call's JSON body. */
data class SuccessResult(val json: JSONObject)

/** A failed call's error. */
data class ErrorResult(val error: Throwable)

/** A client error (4xx) of the operation errorSource names, with the API's description. */
class ClientErrorWrapper(val errorSource: errors.ErrorSource, val description: String) : Exception(description)

/** A JSON request body. */
open class RequestBodyWrapper(val json: JSONObject)

/** A JSON response body. */
open class PostResponse(val json: JSONObject)

object RequestSerializers {
    @JvmField
    val b: JSONSerializer<RequestBodyWrapper> = JSONSerializer { it.json }
}

object ResponseDeserializers {
    @JvmField
    val i: JSONDeserializer<PostResponse> = JSONDeserializer { PostResponse(it) }
}

typealias RequestPayload = RequestBodyWrapper
typealias ResponseModel = PostResponse

object RequestModel {
    @JvmField
    val b: JSONSerializer<RequestBodyWrapper> = RequestSerializers.b
}

/** A request of the SDK's API: anything RequestSerializer can write. */
interface RequestData

/** A request of the given event type carrying properties. */
open class PropertiesRequest(val eventType: String, val properties: Any?) : RequestData

/** Writes a request's base fields; the properties are added by RequestSerializer. */
object RequestMapper {
    @JvmField
    val serializer: JsonSerializer<PropertiesRequest> = JsonSerializer { JSONObject().put("eventType", it.eventType) }
}

typealias ApiRequestBody = RequestData

/** Reads a response model from its JSON object. */
fun interface ResponseDeserializer<T> {
    fun deserialize(json: JSONObject): T
}

/** A JSON response body. */
open class ApiResponse(val json: JSONObject)

object DeserializableApiResponse {
    @JvmField
    val c: ResponseDeserializer<ApiResponse> = ResponseDeserializer { ApiResponse(it) }
}
