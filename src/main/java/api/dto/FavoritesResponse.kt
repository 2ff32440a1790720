/*
 * Wraps the Favorites object read from the JSON key "favorites". It parcels itself by handing the
 * work to Favorites and adds no data of its own.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FavoritesResponse(

    @field:SerializedName("favorites")
    val favorites: Favorites

): Parcelable {

    override fun toString(): String {
        return "FavoritesResponse(" +
            "favorites=$favorites)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the inner list directly, with no marker around it, so this parcel's layout is
        // exactly that of a bare Favorites.
        favorites.writeToParcel(dest, flags)
    }

    class FavoritesResponseCreator : Parcelable.Creator<FavoritesResponse> {
        override fun createFromParcel(source: Parcel): FavoritesResponse {
            return FavoritesResponse(
                Favorites.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<FavoritesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FavoritesResponse> = FavoritesResponseCreator()
    }

}
