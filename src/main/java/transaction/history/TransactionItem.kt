/*
 * Holds one wallet transaction for display and carries it between Android components through a
 * hand-written Parcelable. writeToParcel and TransactionItemCreator.createFromParcel must stay in
 * lockstep: fields go out and come back in the same order, enums as their names, and nullable
 * non-string fields behind an int presence flag. Identity rests on id alone, so items sharing an
 * id count as equal whatever their other fields hold.
 */
package transaction.history

import android.os.Parcel
import android.os.Parcelable
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem
import com.mivetix.wallet.screens.transaction.data.TransactionSubtype
import com.mivetix.wallet.screens.transaction.domain.Status
import java.util.Date
import kotlinx.parcelize.parcelableCreator

class TransactionItem(
    val id: Int,
    val title: String,
    val subtitle: String?,
    val subtype: TransactionSubtype,
    val kind: TransactionType,
    val status: Status,
    val amount: String,
    val fiatAmount: String?,
    val fromAddress: String?,
    val toAddress: String?,
    val counterpartyAddress: String?,
    val fee: String?,
    val hash: String?,
    val date: Date,
    val blockNumber: Int?,
    val note: String?,
    val memo: String?,
    val sourceName: String?,
    val destinationName: String?,
    val swapType: SwapTypeItem?,
    val sendCurrency: String?,
    val receiveCurrency: String?,
    val explorerUrl: String?
) : Parcelable {
    /**
     * No file descriptors are written, so no special contents are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(subtitle)
        // Enums travel by name, so the reader's valueOf throws if a name written here is not a
        // constant of the reading side's enum.
        dest.writeString(subtype.name)
        dest.writeString(kind.name)
        dest.writeString(status.name)
        dest.writeString(amount)
        dest.writeString(fiatAmount)
        dest.writeString(fromAddress)
        dest.writeString(toAddress)
        dest.writeString(counterpartyAddress)
        dest.writeString(fee)
        dest.writeString(hash)
        // Date goes through Java serialization; the reader casts the result back to Date.
        dest.writeSerializable(date)
        // Parcel has no nullable int, so a flag comes first: null writes just 0, while block 42
        // writes 1 then 42.
        if (blockNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(blockNumber)
        }
        dest.writeString(note)
        dest.writeString(memo)
        dest.writeString(sourceName)
        dest.writeString(destinationName)
        if (swapType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The swap item writes its own fields inline after the flag, so the reader must
            // consume exactly what that call writes.
            swapType.writeToParcel(dest, flags)
        }
        dest.writeString(sendCurrency)
        dest.writeString(receiveCurrency)
        dest.writeString(explorerUrl)
    }

    /**
     * Only id is compared, matching hashCode, so hash-based collections treat two items with the
     * same id as one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TransactionItem
        return id == other.id
    }

    override fun hashCode(): Int = id

    class TransactionItemCreator : Parcelable.Creator<TransactionItem> {
        /**
         * Kotlin evaluates named arguments in the order written, so each read here lines up with
         * writeToParcel; moving an argument shifts every later read, and the !! reads throw if a
         * null string turns up for a non-null field.
         */
        override fun createFromParcel(source: Parcel): TransactionItem {
            return TransactionItem(
                id = source.readInt(),
                title = source.readString()!!,
                subtitle = source.readString(),
                subtype = TransactionSubtype.valueOf(source.readString()!!),
                kind = TransactionType.valueOf(source.readString()!!),
                status = Status.valueOf(source.readString()!!),
                amount = source.readString()!!,
                fiatAmount = source.readString(),
                fromAddress = source.readString(),
                toAddress = source.readString(),
                counterpartyAddress = source.readString(),
                fee = source.readString(),
                hash = source.readString(),
                date = source.readSerializable() as Date,
                blockNumber = source.readInt().let { if (it == 0) null else source.readInt() },
                note = source.readString(),
                memo = source.readString(),
                sourceName = source.readString(),
                destinationName = source.readString(),
                swapType = source.readInt().let {
                    // Reads the swap item through SwapTypeItem's CREATOR, which must match the
                    // layout its writeToParcel produces.
                    if (it == 0) null else parcelableCreator<SwapTypeItem>().createFromParcel(source)
                },
                sendCurrency = source.readString(),
                receiveCurrency = source.readString(),
                explorerUrl = source.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TransactionItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR = TransactionItemCreator()
    }
}
