/*
 * Serializes a message event request as the base analytics event fields plus a nested properties
 * object. That object is built by the serializer in MessageEventProperties' static field e and
 * replaces any properties key from the base.
 */
package app.payment

import org.json.JSONObject

class ObjectJsonSerializer : JsonSerializer<AnalyticsMessageEventRequest> {
    override fun serialize(item: AnalyticsMessageEventRequest): JSONObject {
        val json = AnalyticsEvent.serializer.serialize(item)
        val field = MessageEventProperties::class.java.getDeclaredField("e")
        if (field.type != JsonSerializer::class.java) {
            throw IllegalStateException("Serializer is not of the type JSONSerializer")
        }
        val serializer = field.get(null) as JsonSerializer<MessageEventProperties>
        json.put("properties", serializer.serialize(item.properties))
        return json
    }
}
