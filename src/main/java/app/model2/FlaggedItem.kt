/*
 * Parcels a boolean flag together with an AuthStateStore item. writeToParcel writes the flag as an
 * int and then lets the item write itself, and the creator reads them back in that same order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.model2.ViewMode as AuthStateStore

class FlaggedItem(
    val enabled: Boolean,
    val item: AuthStateStore
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enabled) 1 else 0)
        item.writeToParcel(dest, flags)
    }

    class FlaggedItemCreator : Parcelable.Creator<FlaggedItem> {
        override fun createFromParcel(source: Parcel): FlaggedItem {
            // Any nonzero int reads back as true.
            return FlaggedItem((source.readInt() != 0), AuthStateStore.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int) = arrayOfNulls<FlaggedItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlaggedItem> = FlaggedItemCreator()
    }
}
