/*
 * Builds a FeeDataResponse from JSON by fetching static field c of FeeDataResponse through
 * reflection, checking its declared type is JsonDeserializer, then delegating to it.
 */
package app.payment

import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
object RecordDeserializer : Function1<JSONObject, FeeDataResponse> {
    override fun invoke(json: JSONObject): FeeDataResponse =
        FeeDataResponse::class.java.getDeclaredField("c").run {
            if (type != JsonDeserializer::class.java) {
                throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
            }
            (get(null) as JsonDeserializer<FeeDataResponse>).deserialize(json)
        }
}
