/*
 * Holds a channel and its subscription names, and when built in Kotlin without subscriptions the
 * list is empty.
 */
package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SocketResult(
    @SerializedName("ch")
    val ch: String?,
    @SerializedName("subscriptions")
    val subscriptions: List<String> = emptyList()
)
