/*
 * Holds a non-null list of favourite currency codes and makes it Parcelable. writeToParcel writes
 * the list with writeStringList, and the creator rebuilds it with createStringArrayList.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Favorites constructor(

        @field:SerializedName("currencies")
        val currencies: List<String>

): Parcelable {

    override fun toString(): String {
        return "Favorites(" +
            "currencies=$currencies)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(currencies)
    }

    class FavoritesCreator : Parcelable.Creator<Favorites> {
        override fun createFromParcel(source: Parcel): Favorites {
            // The !! throws NullPointerException when the parcel holds a null list at this
            // position, so a null list is rejected rather than stored.
            return Favorites(
                source.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<Favorites?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Favorites> = FavoritesCreator()
    }

}
