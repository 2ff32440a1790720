/*
 * Holds number input masks with an optional country code, and can be passed as a Parcelable.
 * preparedMask turns each mask into a '#' template, and validate compares the input's digit count
 * with those templates.
 */
package com.ixrevan.sns.core.data.model.remote

import android.os.Parcel
import android.os.Parcelable

data class Mask(
    val countryCode: String?,
    val masks: List<String>
) : Parcelable {

    fun getPureNumber(raw: String): String {
        // Keeps only the digits, then strips a leading country code. For example, "+1 (555) 12"
        // with code "1" gives "55512".
        return raw.filter { it.isDigit() }.toString().removePrefix(countryCode ?: "")
    }

    fun getMaxLength(): Int {
        // Example: masks of length 7 and code "44" give 7+2+1=10. Throws when masks is empty.
        return  masks.maxOf { it.length } + (countryCode?.length ?: 0) + 1
    }

    fun preparedMask(): Mask {
        // Example: "+7 (999) 123-45-67" becomes "# ### ### ## ##".
        return copy(
            masks = masks.map { mask ->
                mask.replace(Regex("[0-9]"), "#")
                    .replace("(", " ")
                    .replace(")", " ")
                    .replace("-", " ")
                    .replace("+", " ")
                    .replace("  ", " ").trim()
            }
        )
    }

    fun validate(rawInput: String): Boolean {
        val pureNumber = getPureNumber(rawInput)
        return masks.any { mask -> mask.count { it == '#' } == pureNumber.length }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeStringList(masks)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Mask> {
        override fun createFromParcel(parcel: Parcel): Mask {
            // Reads the fields in the order writeToParcel wrote them.
            return Mask(parcel.readString(), parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<Mask?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Mask> = Creator()
    }
}
