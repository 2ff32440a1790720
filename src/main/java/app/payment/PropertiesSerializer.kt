/*
 * Serializes a UI analytics event with the base event serializer and then adds a "properties"
 * entry. That entry is produced by the serializer held in the static field f of
 * AnalyticsUIEventProperties.
 */
package app.payment

import org.json.JSONObject

class PropertiesSerializer : JsonSerializer<AnalyticsUIEventRequest> {
    override fun serialize(
        request: AnalyticsUIEventRequest
    ): JSONObject {
        val dataJson = BaseAnalyticsEventRequest.serializer.serialize(request)
        // The properties serializer is held in a static field of the properties class.
        val serializerField = AnalyticsUIEventProperties::class.java.getDeclaredField("f")
        // The declared type must be exactly JsonSerializer, so any other declared type throws
        // here.
        if (serializerField.type != JsonSerializer::class.java) {
            throw IllegalStateException("Serializer is not of the type JSONSerializer")
        }
        @Suppress("UNCHECKED_CAST")
        val propertiesSerializer =
            serializerField.get(null) as JsonSerializer<AnalyticsUIEventProperties>
        dataJson.put("properties", propertiesSerializer.serialize(request.properties))
        return dataJson
    }
}
