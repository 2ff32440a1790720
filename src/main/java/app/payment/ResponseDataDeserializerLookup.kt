/*
 * Turns a JSONObject into ResponseData through the deserializer stored in ResponseData's static
 * field e. That field must be declared exactly as JsonDeserializer, otherwise
 * IllegalStateException is thrown.
 */
package app.payment

import org.json.JSONObject

object ResponseDataDeserializerLookup : (JSONObject) -> ResponseData {
    override fun invoke(json: JSONObject): ResponseData {
        // The deserializer is held in a static field of the target class.
        val deserializerField = ResponseData::class.java.getDeclaredField("e")
        if (deserializerField.type != JsonDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        @Suppress("UNCHECKED_CAST")
        val deserializer = deserializerField.get(null) as JsonDeserializer<ResponseData>
        return deserializer.deserialize(json)
    }
}
