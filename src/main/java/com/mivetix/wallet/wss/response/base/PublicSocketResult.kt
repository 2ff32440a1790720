package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import com.google.gson.i_2
import com.google.gson.annotations.SerializedName

/**
 * Every field is optional, so one shape covers channel pushes, call results and errors.
 */
@Keep
data class PublicSocketResult(
    @SerializedName("ch")
    val ch: String? = null,
    @SerializedName("data")
    val data: i_2? = null,
    @SerializedName("snapshot")
    val snapshot: i_2? = null,
    @SerializedName("update")
    val update: i_2? = null,
    @SerializedName("result")
    val result: SocketResult? = null,
    @SerializedName("error")
    val error: SocketError? = null,
    @SerializedName("id")
    val id: String? = null
)
