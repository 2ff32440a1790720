/*
 * Serializes a ComponentEvent by starting from the shared analytics base JSON and nesting its
 * properties under "properties". It uses the serializer held in the static field b of
 * ComponentEventProperties, whose declared type is checked first.
 */
package app.payment

import org.json.JSONObject

class ComponentJsonSerializer : JSONSerializer<ComponentEvent> {

    override fun serialize(value: ComponentEvent): JSONObject {
        val jsonObject = AnalyticsEvent.toBaseJson(value)
        val declaredField = ComponentEventProperties::class.java.getDeclaredField("b")
        if (declaredField.type != JSONSerializer::class.java) {
            throw IllegalStateException("Serializer is not of the type JSONSerializer")
        }
        @Suppress("UNCHECKED_CAST")
        val serializer = declaredField.get(null) as JSONSerializer<ComponentEventProperties>
        jsonObject.put("properties", serializer.serialize(value.properties))
        return jsonObject
    }
}
