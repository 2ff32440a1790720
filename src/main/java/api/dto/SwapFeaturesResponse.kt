/*
 * Wraps the list of swap modes from a Gson response and parcels it in a hand-written format: a
 * presence flag, then the size, then each SwapMode written by its own writeToParcel. writeToParcel
 * and createFromParcel must stay in step, because the reader trusts the size it finds.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SwapFeaturesResponse(
    @SerializedName("features")
    val features: List<SwapMode>? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<SwapFeaturesResponse> {
        override fun createFromParcel(parcel: Parcel): SwapFeaturesResponse {
            // A leading 0 marks a null list, otherwise the size and the items follow
            val features = if (parcel.readInt() == 0) {
                null
            } else {
                // This size is the one writeToParcel wrote, and the list is presized to it.
                val size = parcel.readInt()
                val list = ArrayList<SwapMode>(size)
                for (index in 0 until size) {
                    list.add(SwapMode.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return SwapFeaturesResponse(
                features,
            )
        }

        override fun newArray(size: Int): Array<SwapFeaturesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val features = this.features
        if (features == null) {
            parcel.writeInt(0)
        } else {
            // A flag of 1 marks a present list, so an empty list writes 1 then 0 and reads back as
            // an empty list rather than null.
            parcel.writeInt(1)
            parcel.writeInt(features.size)
            for (feature in features) {
                feature.writeToParcel(parcel, flags)
            }
        }
    }
}
