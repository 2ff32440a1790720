package app.payment

import org.json.JSONObject

public object JsonDeserializerLookup : Function1<JSONObject, DeserializedModel> {
    override fun invoke(json: JSONObject): DeserializedModel {
        // The static field "d" is read by reflection. Its declared type must be exactly
        // JSONDeserializer, not a subtype, or IllegalStateException is thrown.
        val markDownField = DeserializedModel::class.java.getDeclaredField("d")
        if (markDownField.type != JSONDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        // get(null) works only for a static field. A field that holds null throws instead of
        // deserializing.
        val deserializer = markDownField.get(null)
            ?: throw NullPointerException("null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONDeserializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getDeserializer>")
        return (deserializer as JSONDeserializer<*>).deserialize(json) as DeserializedModel
    }
}
