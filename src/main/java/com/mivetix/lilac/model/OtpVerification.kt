/*
 * Parcelable, Gson-mapped payload of an OTP check: an optional token and a required creation flag.
 */
package com.mivetix.lilac.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OtpVerification(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("isCreate")
    val isCreate: Boolean
) : Parcelable
