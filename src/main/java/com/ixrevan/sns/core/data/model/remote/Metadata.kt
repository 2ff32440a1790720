/*
 * Gson model for an id with an optional email and phone, plus a list of key/value entries.
 */
package com.ixrevan.sns.core.data.model.remote

import com.google.gson.annotations.SerializedName

internal data class Metadata(
    @SerializedName("id")
    val id: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("metadata")
    val metadata: List<Metavalue>
)
