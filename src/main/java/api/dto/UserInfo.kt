/*
 * Holds a user's profile as parsed by Gson, and is Parcelable so it can be passed between Android
 * components.
 */
package api.dto

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoDto(@SerializedName(value = "id") val id: Int = 0,
                    @SerializedName(value = "phone") val phone: Phone? = null,
                    @SerializedName(value = "permalink") val permalink: String? = null,
                    @SerializedName(value = "email") val email: String? = null,
                    @SerializedName(value = "full_name") val username: String? = null,
                    @SerializedName(value = "avatar_url") val avatarUrl: String? = null,
                    @SerializedName(value = "external_id") val externalId: String? = null) : Parcelable {
    // The wallet id is the user's permalink.
    val walletId: String? get() = permalink
}
