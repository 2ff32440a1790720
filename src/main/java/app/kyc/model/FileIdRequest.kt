/*
 * Gson request body naming an uploaded file by its identifier.
 */
package app.kyc.model

import com.google.gson.annotations.SerializedName

data class FileIdRequest(
    @SerializedName("file_id") val fileId: String
)
