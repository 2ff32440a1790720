/*
 * Describes one supported source entry by code and display name, and parcels both as plain
 * strings. writeToParcel and the creator must keep code ahead of displayName.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportedSourceItem(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("display_name")
	val displayName: String? = null
) : Parcelable{

	override fun toString(): String {
		return "SupportedSourceItem(" +
				"code=$code, " +
		"displayName=$displayName)"
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A null string goes through writeString and comes back as null from readString, so the null
	 * defaults survive a round trip.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(code)
		dest.writeString(displayName)
	}

	 class SupportedSourceItemCreator : Parcelable.Creator<SupportedSourceItem> {
		override fun createFromParcel(source: Parcel): SupportedSourceItem {
			// Reads in the order written: code first, then displayName.
			return SupportedSourceItem(
				source.readString(),
			source.readString())
		}

		override fun newArray(size: Int): Array<SupportedSourceItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<SupportedSourceItem> = SupportedSourceItemCreator()
	}
}
