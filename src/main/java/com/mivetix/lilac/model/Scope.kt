/*
 * Parcelable, Gson-mapped holder for a scope's optional two-factor type.
 */
package com.mivetix.lilac.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Scope(
    @SerializedName("2fa_type")
    val twoFaType: String? = null,
) : Parcelable
