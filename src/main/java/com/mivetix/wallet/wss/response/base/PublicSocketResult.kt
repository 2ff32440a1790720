package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import com.google.gson.i_2
import md.b_2

/**
 * Every field is optional, so one shape covers channel pushes, call results and errors.
 */
@Keep
data class PublicSocketResult(
    @b_2("ch")
    val ch: String? = null,
    @b_2("data")
    val data: i_2? = null,
    @b_2("snapshot")
    val snapshot: i_2? = null,
    @b_2("update")
    val update: i_2? = null,
    @b_2("result")
    val result: SocketResult? = null,
    @b_2("error")
    val error: SocketError? = null,
    @b_2("id")
    val id: String? = null
)
