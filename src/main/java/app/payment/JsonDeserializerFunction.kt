/*
 * Maps a JSONObject to a JsonItem with the deserializer stored in the static field d of JsonItem,
 * and throws IllegalStateException if that field is not declared as a JSONDeserializer.
 */
package app.payment

import org.json.JSONObject

object JsonDeserializerFunction : (JSONObject) -> JsonItem {

    override fun invoke(json: JSONObject): JsonItem {
        val declaredField = JsonItem::class.java.getDeclaredField("d")
        if (declaredField.type != JSONDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        @Suppress("UNCHECKED_CAST")
        val deserializer = declaredField.get(null) as JSONDeserializer<JsonItem>
        return deserializer.deserialize(json)
    }
}
