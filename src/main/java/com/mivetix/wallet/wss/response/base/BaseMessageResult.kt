package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import md.b_2

@Keep
class BaseMessageResult<T>(
    @b_2("data")
    val data: T? = null,
    @b_2("snapshot")
    val snapshot: T? = null,
    @b_2("update")
    val update: T? = null,
    @b_2("error")
    val error: SocketError? = null,
    @b_2("responseId")
    val responseId: String? = null,
    @b_2("default")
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
        // If T is a nullable type and default is null, this can still return null.
        return data
            ?: snapshot
            ?: update
            ?: default
    }
}
