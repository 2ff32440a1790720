/*
 * Serializes a PropertiesRequest with RequestMapper's serializer, then stores its properties under
 * "properties" using the serializer from TimerProperties' static field d. Any other RequestData
 * type fails the cast.
 */
package app.payment

import java.lang.reflect.Field
import org.json.JSONObject

internal class RequestSerializer : JsonSerializer<RequestData> {
    override fun serialize(requestData: RequestData): JSONObject =
        (requestData as PropertiesRequest).run {
            RequestMapper.serializer.serialize(this).apply {
                val serializerField: Field = TimerProperties::class.java.getDeclaredField("d")
                if (serializerField.type != JsonSerializer::class.java) {
                    throw IllegalStateException("Serializer is not of the type JSONSerializer")
                }
                // This replaces any "properties" value the base serializer already wrote.
                put(
                    "properties",
                    (serializerField.get(null) as JsonSerializer<Any?>).serialize(
                        this@run.properties
                    )
                )
            }
        }
}
