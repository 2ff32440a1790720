package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import md.b_2

/**
 * Every field may be missing, so check code and message for null.
 */
@Keep
data class SocketError(
    @b_2("code")
    val code: Int? = null,
    @b_2("message")
    val message: String? = null,
    @b_2("description")
    val description: String? = null
)
