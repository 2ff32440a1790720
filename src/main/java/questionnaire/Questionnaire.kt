/*
 * Carries a questionnaire id and a free-form sections map across Android Parcels. writeToParcel
 * writes the id, a presence flag, the entry count, then each key followed by its value, and
 * CREATOR reads them back in exactly that order.
 */
package questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

data class Questionnaire(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("sections") var sections: MutableMap<String, Any?>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        val map = sections
        // The 1/0 flag keeps a null map distinct from an empty one: a null map writes only 0,
        // while an empty map writes 1 and then a size of 0.
        if (map != null) {
            dest.writeInt(1)
            dest.writeInt(map.size)
            map.forEach { (k, v) ->
                dest.writeString(k)
                dest.writeValue(v)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Questionnaire> = object : Parcelable.Creator<Questionnaire> {
            override fun createFromParcel(parcel: Parcel): Questionnaire {
                val id = parcel.readString()
                var sections: MutableMap<String, Any?>? = null
                val hasMap = parcel.readInt()
                if (hasMap != 0) {
                    val size = parcel.readInt()
                    // Insertion order follows the write order, so the rebuilt map iterates its
                    // keys as the sender's map did.
                    val map = LinkedHashMap<String?, Any?>(size)
                    for (i in 0 until size) {
                        val k = parcel.readString()
                        // Values that are themselves maps or lists are rebuilt using this class's
                        // loader.
                        val v = parcel.readValue(Questionnaire::class.java.classLoader)
                        map[k] = v
                    }
                    @Suppress("UNCHECKED_CAST")
                    sections = map as MutableMap<String, Any?>
                }
                return Questionnaire(id, sections)
            }

            override fun newArray(size: Int): Array<Questionnaire?> = arrayOfNulls(size)
        }
    }
}
