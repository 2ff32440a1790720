/*
 * Holds one device record decoded from JSON and passes it between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the six fields in the same order. The
 * nullable id and current fields are each preceded by an int flag, 0 for null and 1 for a value
 * that follows.
 */
package api.dto2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DeviceResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("platform") private val platform: String?,
    @SerializedName("device_type") private val deviceType: String?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("device_name") private val deviceName: String?,
    @SerializedName("current") private val current: Boolean?,
) : Parcelable {

    /**
     * Treats a missing current flag as false.
     */
    val isCurrent: Boolean
        get() = current == true

    /**
     * Joins the non-blank values of platform and device name with a comma. For example, platform
     * "Android" with a null name gives "Android", and two blank values give an empty string.
     */
    fun getDeviceLabel(): String = listOf(platform, deviceName)
        .filterNot { it.isNullOrBlank() }
        .joinToString(", ")

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DeviceResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceResponse {
            return with(parcel) { DeviceResponse(
                when (readInt()) {
                    0 -> null
                    else -> readLong()
                },
                readString(),
                readString(),
                readSerializable() as Date?,
                readString(),
                when (readInt()) {
                    0 -> null
                    else -> readInt() != 0
                }
            ) }
        }

        override fun newArray(size: Int): Array<DeviceResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when(id) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(id)
            }
        }
        dest.writeString(platform)
        dest.writeString(deviceType)
        // The date goes into the parcel as a Serializable, so createFromParcel casts it back to
        // Date.
        dest.writeSerializable(createdAt)
        dest.writeString(deviceName)
        when (current) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // For current = false this writes 1 and then 0, which the reader turns back into
                // false rather than null.
                dest.writeInt(if (current) 1 else 0)
            }
        }
    }
}
