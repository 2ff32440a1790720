package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import md.b_2

/**
 * The ch value may be null; subscriptions is empty unless the reply lists some.
 */
@Keep
data class SocketResult(
    @b_2("ch")
    val ch: String?,
    @b_2("subscriptions")
    val subscriptions: List<String> = emptyList()
)
