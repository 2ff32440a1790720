/*
 * Gson-mapped key with an optional string value.
 */
package com.ixrevan.sns.core.data.model.remote

import com.google.gson.annotations.SerializedName

data class Metavalue(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String?
)
