package com.ixrevan.sns.core.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * An identity document image the KYC server holds for the applicant: the document's type, sub-type
 * and country, the holder's names and the document number as read from it, and the image's id
 * (any of them may be missing), and the server's warnings about the picture (a refused picture has some).
 */
data class RemoteIdDoc(
    @SerializedName("idDocType")
    val idDocType: String? = null,
    @SerializedName("idDocSubType")
    val idDocSubType: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("imageId")
    var imageId: String? = null,
    @SerializedName("warnings")
    val warnings: List<String>? = null,
)
