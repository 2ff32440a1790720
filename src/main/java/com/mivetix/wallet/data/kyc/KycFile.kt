package com.mivetix.wallet.data.kyc

import android.os.Parcelable
import androidx.annotation.Keep
import app.kyc.model.FileResponse
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class KycFile(
    @SerializedName(value = "file")
    val file: FileResponse,

    @SerializedName(value = "type")
    val type: Type
) : Parcelable {

    /**
     * Computed on every access, however the object was created. For example, SELFIE with file id
     * 7 gives api/2/kyc/documents/selfie_doc?file_id=7.
     */
    val `imagePath`: String get() = "api/2/kyc/documents/" +
            type.path +
            "?file_id=" + file.id

    @Keep
    enum class Type(val `path`: String) {
        IDENTITY("identity_doc"),
        ADDRESS("address_doc"),
        SELFIE("selfie_doc")
    }
}
