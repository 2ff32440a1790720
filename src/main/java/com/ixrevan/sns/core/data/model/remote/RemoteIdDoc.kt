package com.ixrevan.sns.core.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * An identity document image the KYC server holds for the applicant; imageId may be missing.
 */
data class RemoteIdDoc(
    @SerializedName("imageId")
    val imageId: String?
)
