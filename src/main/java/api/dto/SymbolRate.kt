/*
 * Holds a currency's price and timestamp, any of which may be null, and makes them Parcelable. The
 * price is written as a Serializable BigDecimal between the two strings. SymbolRateCreator reads
 * currency, price and timestamp in the order that writeToParcel writes them.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SymbolRate(
    @SerializedName("currency") val currency: String?,
    @SerializedName("price") val price: BigDecimal?,
    @SerializedName("timestamp") val timestamp: String?
): Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.currency)
    parcel.writeSerializable(this.price)
    parcel.writeString(this.timestamp)
  }

  override fun describeContents(): Int {
    return 0
  }

  class SymbolRateCreator: Parcelable.Creator<SymbolRate> {
    override fun createFromParcel(source: Parcel): SymbolRate {
      // readSerializable yields a nullable Serializable, so a null price survives the round trip
      // through the nullable cast.
      return SymbolRate(source.readString(), source.readSerializable() as BigDecimal?, source.readString())
    }

    override fun newArray(size: Int): Array<SymbolRate?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SymbolRate> = SymbolRateCreator()
  }
}
