/*
 * Carries one verification level's number and five display texts, and lets Android pass them
 * between components inside a Parcel. writeToParcel writes the int and then the five CharSequences
 * in a fixed order. CurrentItemCreator reads them back in that same order, so the two lists must
 * change together or every later field shifts.
 */
package com.mivetix.wallet.screens.settings.renbeNia

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.android.gms.common.annotation.KeepName

@KeepName
data class CurrentVerificationLevelItem(
    val level: Int,
    val title: CharSequence,
    val description: CharSequence,
    val withdrawalLimit: CharSequence,
    val cardLimit: CharSequence,
    val wireTransferLimit: CharSequence
) : Parcelable {
    class CurrentItemCreator : Parcelable.Creator<CurrentVerificationLevelItem> {
        /**
         * Each read mirrors one write in writeToParcel. TextUtils.CHAR_SEQUENCE_CREATOR restores
         * any spans that TextUtils.writeToParcel kept.
         */
        override fun createFromParcel(parcel: Parcel) = CurrentVerificationLevelItem(
            parcel.readInt(),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CurrentVerificationLevelItem?> = arrayOfNulls(size)
    }

    /**
     * Zero means the object holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        TextUtils.writeToParcel(title, dest, flags)
        TextUtils.writeToParcel(description, dest, flags)
        TextUtils.writeToParcel(withdrawalLimit, dest, flags)
        TextUtils.writeToParcel(cardLimit, dest, flags)
        TextUtils.writeToParcel(wireTransferLimit, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentVerificationLevelItem> = CurrentItemCreator()
    }
}
