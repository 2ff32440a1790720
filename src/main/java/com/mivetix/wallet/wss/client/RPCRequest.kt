/*
 * Holds a JSON-RPC 2.0 request that is serialized with Gson, and its method, params and id can be
 * changed after construction. A default id is the first ten characters of a fresh UUID: eight hex
 * digits, a hyphen, then one more digit.
 */
package com.mivetix.wallet.wss.client

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import wss.SubscriptionParams
import java.util.UUID

@Keep
data class RPCRequest(
    @SerializedName("jsonrpc")
    val jsonrpc: String = "2.0",
    @SerializedName("method")
    var method: String,
    @SerializedName("params")
    var params: SubscriptionParams?,
    // Short random request id
    @SerializedName("id")
    var id: String? = UUID.randomUUID().toString().substring(0, 10)
) {
    fun toJson(): String = Gson().toJson(this) ?: ""
}
