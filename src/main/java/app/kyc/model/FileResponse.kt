/*
 * Parcelable Gson model pairing an uploaded file's name with its numeric id.
 */
package app.kyc.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FileResponse constructor(
  @SerializedName("filename") val filename: String,
  @SerializedName("id") val id: Int
) : Parcelable
