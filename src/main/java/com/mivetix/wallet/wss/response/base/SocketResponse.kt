package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import com.google.gson.i_2
import md.b_2

/**
 * A reply may carry result, error or neither; id ties it to the request.
 */
@Keep
data class SocketResponse (
    @b_2("id")
    val id: String,
    @b_2("result")
    val result: i_2? = null,
    @b_2("error")
    val error: SocketError? = null
)
