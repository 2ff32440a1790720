/*
 * Holds an error's numeric code, message and description, and any of them may be missing.
 */
package com.mivetix.wallet.wss.response.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SocketError(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("description")
    val description: String? = null
)
