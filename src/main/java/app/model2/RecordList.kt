/*
 * Parcelable list of FriendItem records. It is written as a count followed by each record in
 * order, and the creator rebuilds it in that same order. The no-argument constructor gives an
 * empty list.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

class RecordList(val records: List<FriendItem>) : Parcelable {

    constructor() : this(emptyList())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count prefix tells the creator how many records to read; a zero count writes nothing
        // after it.
        dest.writeInt(records.size)
        for (item in records) {
            item.writeToParcel(dest, flags)
        }
    }

    class RecordListCreator : Parcelable.Creator<RecordList> {
        override fun createFromParcel(source: Parcel): RecordList {
            val size = source.readInt()
            // Pre-sizing with the read count avoids regrowth while the records are appended.
            val list = ArrayList<FriendItem>(size)
            for (i in 0 until size) {
                list.add(FriendItem.CREATOR.createFromParcel(source))
            }
            return RecordList(list)
        }

        override fun newArray(size: Int) = arrayOfNulls<RecordList>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordList> = RecordListCreator()
    }
}
