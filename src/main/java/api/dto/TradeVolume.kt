/*
 * Holds a trade volume and its quote-side counterpart as BigDecimal values, parcelling both as
 * Serializable objects with volume first.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * This is a plain class rather than a data class, so it gets no generated equals, hashCode or
 * copy.
 */
class TradeVolume(
    @SerializedName("volume") val volume: BigDecimal,
    @SerializedName("volume_quote") val volumeQuote: BigDecimal
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(this.volume)
    parcel.writeSerializable(this.volumeQuote)
  }

  class TradeVolumeCreator : Parcelable.Creator<TradeVolume> {
    override fun createFromParcel(source: Parcel): TradeVolume {
      // The non-null casts throw if either value reads back null. The read order must match
      // writeToParcel.
      return TradeVolume(source.readSerializable() as BigDecimal, source.readSerializable() as BigDecimal)
    }

    override fun newArray(size: Int): Array<TradeVolume?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TradeVolume> = TradeVolumeCreator()
  }
}
