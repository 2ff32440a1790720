/*
 * Gson deserializer for BigDecimal values: blank strings become null, and every other value is
 * parsed by a separate default Gson instance.
 */
package com.mivetix.wallet.data.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.math.BigDecimal

class BigDecimalDeserializer : JsonDeserializer<BigDecimal?> {

    @JvmField
    val gson: Gson = Gson()

    // Blank values map to null instead of failing to parse
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BigDecimal? {
        // Parsing goes through the separate Gson, not the context, so the call does not loop back
        // into this deserializer.
        return if (json.asString.isNullOrBlank()) null else gson.fromJson<BigDecimal>(json, typeOfT)
    }
}
