/*
 * Holds a user's uploaded KYC files by category and checks each category: ID_CARD and DRIVERS need
 * at least two identity files, every other type one, and address and selfie at least one each.
 */
package app.kyc.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mivetix.wallet.data.kyc.DocumentType
import com.mivetix.wallet.data.kyc.KycFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllFiles constructor(
  @SerializedName("identity") val identity: List<KycFile>,
  @SerializedName("address") val address: List<KycFile>,
  @SerializedName("selfie") val selfie: List<KycFile>
) : Parcelable {
  fun hasAddress() = address.isNotEmpty()
  fun hasEnoughIdentityFiles(type: DocumentType) = identity.size >= when (type) {
    DocumentType.ID_CARD, DocumentType.DRIVERS -> 2
    else -> 1
  }
  fun hasSelfie() = selfie.isNotEmpty()
}
