/*
 * Carries one currency's balance amounts read by Gson, and lets Android pass them between
 * components as a Parcelable. writeToParcel stores the currency as a string and each BigDecimal as
 * a Serializable. The nested creator reads them back in that same order, so both sides must change
 * together. The platform looks up the companion's CREATOR field to rebuild instances.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ExchangeBalance(

        @field:SerializedName("currency")
        val currency: String?,

        @field:SerializedName("available")
        val available: BigDecimal?,

        @field:SerializedName("reserved_margin")
        val reservedMargin: BigDecimal?,

        @field:SerializedName("reserved")
        val reserved: BigDecimal?

): Parcelable {

    override fun toString(): String {
        return "ExchangeBalance(" +
                "currency=$currency, " +
                "available=$available, " +
                "reservedMargin=$reservedMargin, " +
                "reserved=$reserved)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the parcel layout, and reordering it without changing
     * createFromParcel makes the creator read amounts into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency);
        dest.writeSerializable(available);
        dest.writeSerializable(reservedMargin);
        dest.writeSerializable(reserved);
    }

    class ExchangeBalanceCreator: Parcelable.Creator<ExchangeBalance> {
        override fun createFromParcel(source: Parcel): ExchangeBalance {
            return ExchangeBalance(
                    source.readString(),
                     source.readSerializable() as BigDecimal?,
                source.readSerializable() as BigDecimal?,
                        source.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<ExchangeBalance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ExchangeBalance> = ExchangeBalanceCreator()
    }
}
