/*
 * Pairs a response id, declared non-null, with a raw JsonElement result or a SocketError, both of
 * them optional.
 */
package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class SocketResponse (
    @SerializedName("id")
    val id: String,
    @SerializedName("result")
    val result: JsonElement? = null,
    @SerializedName("error")
    val error: SocketError? = null
)
