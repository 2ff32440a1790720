/*
 * Gson-mapped response listing uploaded files under the address, identity and selfie keys.
 */
package app.kyc.model

import com.google.gson.annotations.SerializedName

data class AllFilesResponse constructor(
  @SerializedName("address") val address: List<FileResponse>,
  @SerializedName("identity") val identity: List<FileResponse>,
  @SerializedName("selfie") val selfie: List<FileResponse>
)
