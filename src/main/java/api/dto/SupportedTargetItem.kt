/*
 * Describes one supported target entry by code and display name, with the same string-only parcel
 * layout as the source entry. Code is written and read before displayName.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SupportedTargetItem(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("display_name")
	val displayName: String? = null
) : Parcelable {

	override fun toString(): String {
		return "SupportedTargetItem(" +
				"code=$code, " +
		"displayName=$displayName)"
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Both values may be null; writeString records that, and readString in the creator returns
	 * null for them.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(code)
		dest.writeString(displayName)
	}

	class SupportedTargetItemCreator : Parcelable.Creator<SupportedTargetItem> {
		override fun createFromParcel(source: Parcel): SupportedTargetItem {
			// Positional arguments follow the write order, so the first string read becomes code
			// and the second becomes displayName.
			return SupportedTargetItem(
					source.readString(),
					source.readString())
		}

		override fun newArray(size: Int): Array<SupportedTargetItem?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<SupportedTargetItem> = SupportedTargetItemCreator()
	}
}
