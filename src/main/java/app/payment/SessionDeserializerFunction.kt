/*
 * Wraps SessionData's static deserializer, found by reflection in field c, as a function from
 * JSONObject to SessionData.
 */
package app.payment

import ip.SessionData
import org.json.JSONObject

object SessionDeserializerFunction : Function1<JSONObject, SessionData> {

    override fun invoke(p1: JSONObject): SessionData {
        val declaredField = SessionData::class.java.getDeclaredField("c")
        // A field of any other declared type stops with IllegalStateException before the cast is
        // attempted.
        if (declaredField.type != JSONDeserializer::class.java) {
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        return (declaredField.get(null) as JSONDeserializer<*>).deserialize(p1) as SessionData
    }

}
