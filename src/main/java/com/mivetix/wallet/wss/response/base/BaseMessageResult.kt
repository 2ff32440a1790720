/*
 * Wraps a socket message whose payload may arrive under data, snapshot or update, along with an
 * error, a response id and a required fallback value. getAnyData reduces these to one payload for
 * callers.
 */
package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BaseMessageResult<T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("snapshot")
    val snapshot: T? = null,
    @SerializedName("update")
    val update: T? = null,
    @SerializedName("error")
    val error: SocketError? = null,
    @SerializedName("responseId")
    val responseId: String? = null,
    @SerializedName("default")
    val default: T,
) {
    /**
     * The default value is left out of this text.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("data - [$data], ")
                .append("snapshot - [$snapshot], ")
                .append("update - [$update], ")
                .append("responseId: $responseId, ")
                .append("error - [$error]")
        }.toString()
    }

    // First non-null of data, snapshot and update, else the default
    fun getAnyData(): T {
        // Snapshot wins over update when both are set, so data null, snapshot S and update U gives
        // S.
        return data
            ?: snapshot
            ?: update
            ?: default
    }
}
