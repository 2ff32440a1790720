/*
 * Models an incoming public socket message with a channel, payloads left as raw JsonElement trees,
 * a subscription result, an error and an id. Every field is nullable, so any subset can be
 * present.
 */
package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class PublicSocketResult(
    @SerializedName("ch")
    val ch: String? = null,
    @SerializedName("data")
    val data: JsonElement? = null,
    @SerializedName("snapshot")
    val snapshot: JsonElement? = null,
    @SerializedName("update")
    val update: JsonElement? = null,
    @SerializedName("result")
    val result: SocketResult? = null,
    @SerializedName("error")
    val error: SocketError? = null,
    @SerializedName("id")
    val id: String? = null
)
