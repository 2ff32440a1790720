/*
 * KYC status read from JSON under Gson field names and passed between Android components as a
 * Parcelable; message and request reason may be null.
 */
package com.mivetix.wallet.data.kyc

import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@KeepName
@Parcelize
data class KycStatus(
    @SerializedName("message")
    val `message`: String? = null,

    @SerializedName("request_reason")
    val `requestReason`: String? = null,

    @SerializedName("status")
    val `status`: String
) : Parcelable
