package com.mivetix.wallet.wss.response.dto

import androidx.annotation.Keep
import md.b_2
import wss.SubscriptionParams

/**
 * The limit falls back to 10 when the caller leaves it out.
 */
@Keep
data class SymbolsParams(
    @b_2("symbols")
    var symbols: List<String>,
    @b_2("limit")
    var limit: Int = 10
) : SubscriptionParams
