/*
 * One current and next KYC level, mapped from the JSON fields current_level and next_level and
 * passed between components as a Parcelable.
 */
package com.mivetix.wallet.data.kyc

import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@KeepName
@Parcelize
data class KycVerificationLevelPair(
    @SerializedName(value = "current_level")
    val currentLevel: Int,

    @SerializedName(value = "next_level")
    val nextLevel: Int
) : Parcelable
