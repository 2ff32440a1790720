package com.mivetix.wallet.wss.response.dto

import androidx.annotation.Keep
import md.b_2

/**
 * Ask, bid, last and open may be null; every other field is required.
 */
@Keep
class Ticker(
    @b_2("a")
    var ask: String?,
    @b_2("b")
    var bid: String?,
    @b_2("c")
    var last: String?,
    @b_2("o")
    var open: String?,
    @b_2("l")
    var low: String,
    @b_2("h")
    var high: String,
    @b_2("v")
    var volume: String,
    @b_2("q")
    var volumeQuote: String,
    @b_2("t")
    var timestamp: Long
)
