/*
 * Wraps a device and its display text as a list row with a mutable inProgress flag. All three
 * fields are written to and read from a Parcel by hand.
 */
package app.settings.devices

import android.os.Parcel
import android.os.Parcelable
import api.dto2.DeviceResponse

data class DeviceItem(
    val device: DeviceResponse,
    val info: String,
    var inProgress: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel. The boolean is stored as an int, 1 for
     * true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(device, flags)
        parcel.writeString(info)
        parcel.writeInt(if (inProgress) 1 else 0)
    }

    class DeviceItemCreator :
        Parcelable.Creator<DeviceItem> {
        /**
         * Reads the fields in write order. The !! means a null device or info read from the parcel
         * throws instead of building a row.
         */
        override fun createFromParcel(parcel: Parcel): DeviceItem =
            DeviceItem(
                device = parcel.readParcelable(DeviceItem::class.java.classLoader)!!,
                info = parcel.readString()!!,
                inProgress = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<DeviceItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * lookup expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceItem> = DeviceItemCreator()
    }
}
