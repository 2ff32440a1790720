/*
 * Parcelable Gson model pairing a KycUser with an AllFiles set; getUserDetails simply returns the
 * user.
 */
package app.kyc.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mivetix.wallet.data.kyc.KycUser
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycInfo constructor(
  @SerializedName("user") val user: KycUser,
  @SerializedName("files") val files: AllFiles
) : Parcelable {
  fun getUserDetails() = user
}
