/*
 * Serializes a payload event request by taking the base analytics event JSON and setting
 * properties to the output of the serializer in PayloadEventProperties' static field b.
 */
package app.payment

import org.json.JSONObject

class PayloadJsonSerializer : JsonSerializer<PayloadEventRequest> {
    override fun serialize(item: PayloadEventRequest): JSONObject {
        val json = AnalyticsEvent.serializer.serialize(item)
        val field = PayloadEventProperties::class.java.getDeclaredField("b")
        if (field.type != JsonSerializer::class.java) {
            throw IllegalStateException("Serializer is not of the type JSONSerializer")
        }
        val serializer = field.get(null) as JsonSerializer<PayloadEventProperties>
        json.put("properties", serializer.serialize(item.properties))
        return json
    }
}
