/*
 * Holds one ticker snapshot for Gson with single-letter JSON keys; ask, bid, last and open are
 * nullable and the other fields are not.
 */
package com.mivetix.wallet.wss.response.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Ticker(
    @SerializedName("a")
    var ask: String?,
    @SerializedName("b")
    var bid: String?,
    @SerializedName("c")
    var last: String?,
    @SerializedName("o")
    var open: String?,
    @SerializedName("l")
    var low: String,
    @SerializedName("h")
    var high: String,
    @SerializedName("v")
    var volume: String,
    @SerializedName("q")
    var volumeQuote: String,
    @SerializedName("t")
    var timestamp: Long
)
