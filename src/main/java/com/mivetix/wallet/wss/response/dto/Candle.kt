/*
 * Holds one candle for Gson, mapping single-letter JSON keys to named fields; prices and volumes
 * are strings and the timestamp is a Long.
 */
package com.mivetix.wallet.wss.response.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Candle(
    @SerializedName("c") val close: String,
    @SerializedName("h") val max: String,
    @SerializedName("l") val min: String,
    @SerializedName("o") val open: String,
    @SerializedName("t") val timestamp: Long,
    @SerializedName("v") val volume: String,
    @SerializedName("q") val volumeQuote: String,
)
