/*
 * Gson model that pairs an id with a language, mapped from the JSON keys id and lang.
 */
package com.ixrevan.sns.core.data.model.remote

import com.google.gson.annotations.SerializedName

internal data class ApplicantLanguage(
    @SerializedName("id")
    val id: String,
    @SerializedName("lang")
    val lang: String
)
