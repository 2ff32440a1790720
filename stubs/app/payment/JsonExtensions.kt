// Stand-ins for the card-checkout SDK's JSON helpers (the SDK is not served): optional values of a
// JSON object (null when absent or JSON null) and the objects of a JSON array.
package app.payment

import org.json.JSONArray
import org.json.JSONObject

/** The string at name, or null when it is absent or JSON null. */
fun JSONObject.getStringOrNull(name: String): String? = if (has(name) && !isNull(name)) getString(name) else null

/** The array's elements, each a JSON object. */
fun JSONArray.arrayToSequence(): Sequence<JSONObject> = (0 until length()).asSequence().map { getJSONObject(it) }

fun JSONObject.optNullableString(name: String): String? = if (has(name) && !isNull(name)) getString(name) else null

fun JSONObject.optNullableBoolean(name: String): Boolean? = if (has(name) && !isNull(name)) getBoolean(name) else null

fun JSONObject.optNullableInt(name: String): Int? = if (has(name) && !isNull(name)) getInt(name) else null

/** The array's elements, each a JSON object. */
fun JSONArray.asSequence(): Sequence<JSONObject> = (0 until length()).asSequence().map { getJSONObject(it) }

