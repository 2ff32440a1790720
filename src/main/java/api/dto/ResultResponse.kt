/*
 * Wraps a single boolean result read from JSON and makes it Parcelable.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResultResponse(
    @SerializedName("result") val result: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean write here, so true is stored as 1 and false as 0.
        // createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (result) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultResponse> {
        override fun createFromParcel(parcel: Parcel): ResultResponse {
            return ResultResponse(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
