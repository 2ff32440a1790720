package com.mivetix.wallet.wss.response.dto

import androidx.annotation.Keep
import md.b_2

/**
 * Prices and volumes stay strings; only the timestamp is numeric.
 */
@Keep
data class Candle(
    @b_2("c") val close: String,
    @b_2("h") val max: String,
    @b_2("l") val min: String,
    @b_2("o") val open: String,
    @b_2("t") val timestamp: Long,
    @b_2("v") val volume: String,
    @b_2("q") val volumeQuote: String,
)
