package com.mivetix.wallet.screens.settings.renbeNia

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.android.gms.common.annotation.KeepName

@KeepName
data class NextVerificationLevelItem @JvmOverloads constructor(
    val level: Int,
    val title: CharSequence,
    val description: CharSequence,
    val withdrawalLimit: CharSequence,
    val cardLimit: CharSequence,
    val wireTransferLimit: CharSequence,
    var loading: Boolean = false
) : Parcelable {
    class NextItemCreator : Parcelable.Creator<NextVerificationLevelItem> {
        /**
         * Reads the fields in the order writeToParcel writes them, taking the flag last. Any
         * nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel) = NextVerificationLevelItem(
            parcel.readInt(),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<NextVerificationLevelItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(level)
        TextUtils.writeToParcel(title, dest, flags)
        TextUtils.writeToParcel(description, dest, flags)
        TextUtils.writeToParcel(withdrawalLimit, dest, flags)
        TextUtils.writeToParcel(cardLimit, dest, flags)
        TextUtils.writeToParcel(wireTransferLimit, dest, flags)
        // The Boolean is stored as an int, so true writes 1 and false writes 0. It must stay the
        // last value because the creator reads it last.
        dest.writeInt(if (loading) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextVerificationLevelItem> = NextItemCreator()
    }
}
