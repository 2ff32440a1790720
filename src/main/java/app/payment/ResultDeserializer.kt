/*
 * Parses a checkout module object with the deserializer stored in a static field of
 * CheckoutModuleDataResponse, read by reflection.
 */
package app.payment

import java.util.Objects
import org.json.JSONObject

// The deserializer is read from the model's static field "d"
fun deserializeCheckoutModule(result: JSONObject): CheckoutModuleDataResponse {
    // getDeclaredField throws NoSuchFieldException if the field is not declared on that class.
    val declaredField = CheckoutModuleDataResponse::class.java.getDeclaredField("d")
    if (declaredField.type != JsonObjectDeserializer::class.java) {
        throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
    }
    // A null field value throws NullPointerException with this message instead of failing at the
    // cast.
    val deserializer = Objects.requireNonNull(
        declaredField.get(null),
        "null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONDeserializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getDeserializer>"
    )
    return (deserializer as JsonObjectDeserializer<*>).parse(result) as CheckoutModuleDataResponse
}
