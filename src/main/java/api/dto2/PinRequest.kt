/*
 * Wraps a PIN string as the JSON object with key "pin".
 */
package api.dto2

import com.google.gson.annotations.SerializedName

data class PinRequest(
    @SerializedName("pin")
    val pin: String
)
