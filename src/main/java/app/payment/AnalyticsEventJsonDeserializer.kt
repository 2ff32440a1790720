/*
 * Turns a JSONObject into an AnalyticsEvent by reading the deserializer held in AnalyticsEvent's
 * static field d and delegating to it; no state is kept between calls.
 */
package app.payment

import org.json.JSONObject

object AnalyticsEventJsonDeserializer : (JSONObject) -> AnalyticsEvent {
    override fun invoke(json: JSONObject): AnalyticsEvent {
        val field = AnalyticsEvent::class.java.getDeclaredField("d")
        if (field.type != JsonDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        val deserializer = field.get(null) as JsonDeserializer<AnalyticsEvent>
        return deserializer.deserialize(json)
    }
}
