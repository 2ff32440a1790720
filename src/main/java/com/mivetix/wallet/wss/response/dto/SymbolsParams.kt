/*
 * Subscription parameters for Gson that name a list of symbols and a limit, which defaults to 10
 * when no value is passed.
 */
package com.mivetix.wallet.wss.response.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import wss.SubscriptionParams

@Keep
data class SymbolsParams(
    @SerializedName("symbols")
    var symbols: List<String>,
    @SerializedName("limit")
    var limit: Int = 10
) : SubscriptionParams
