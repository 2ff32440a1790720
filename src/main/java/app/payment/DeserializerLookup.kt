/*
 * Reads the static field g of ItemModel by reflection and, once its declared type is checked as
 * JSONDeserializer, uses the stored instance to turn a JSONObject into an ItemModel.
 */
package app.payment

import org.json.JSONObject

// Reads the deserializer stored in the model's static field and applies it
@Suppress("UNCHECKED_CAST")
internal val deserializeItemModel: (JSONObject) -> ItemModel = { jsonObject ->
    val declaredField = ItemModel::class.java.getDeclaredField("g")
    if (declaredField.type != JSONDeserializer::class.java) {
        // The type is checked before the read, so a field of another declared type fails here
        // instead of at the unchecked cast.
        throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
    }
    val deserializer = declaredField.get(null)
        ?: throw NullPointerException("null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONDeserializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getDeserializer>")
    (deserializer as JSONDeserializer<ItemModel>).deserialize(jsonObject)
}
