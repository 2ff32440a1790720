package com.mivetix.wallet.wss.client

import androidx.annotation.Keep
import com.google.gson.Gson
import md.b_2
import params.SubscriptionParams

/**
 * Gson leaves null fields out by default, so unset params, channel or id are omitted.
 */
@Keep
data class ChannelRequest(
    @b_2("method")
    val method: String,
    @b_2("params")
    val params: SubscriptionParams?,
    @b_2("ch")
    val channel: String?,
    @b_2("id")
    val id: String? = null
) {
    fun toJson(): String = Gson().toJson(this) ?: ""
}
