/*
 * Carries a single fee amount parsed by Gson and passes it between Android components as a
 * Parcelable.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class FeeResponse(
    @SerializedName("fee")
    val fee: BigDecimal,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<FeeResponse> {
        override fun createFromParcel(parcel: Parcel): FeeResponse {
            return FeeResponse(
                fee = parcel.readSerializable() as BigDecimal,
            )
        }

        override fun newArray(size: Int): Array<FeeResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The BigDecimal goes through Java serialization, and createFromParcel reads it back with
        // a non-null cast, which matches because fee is non-nullable and is always written.
        parcel.writeSerializable(fee)
    }
}
