/*
 * Pairs a currency code with its list of ChartBar entries and makes the pair Parcelable.
 * writeToParcel writes the currency, then the list size, then each bar. CurrencyHistoryCreator
 * reads them back in that same order, so the two sides must change together.
 */
package api.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class History(
    @SerializedName("currency") val currency: String,
    @SerializedName("history") val history: List<ChartBar>
): Parcelable {

  class CurrencyHistoryCreator : Parcelable.Creator<History> {
    override fun createFromParcel(source: Parcel): History {
      // readString returns a nullable value, and the cast to String throws if the currency came
      // back null.
      return History(source.readString() as String, ArrayList<ChartBar>().apply {
        var i = 0
        val size = source.readInt()

        // Reads exactly the count written before the bars, decoding each one with ChartBar.CREATOR
        // to match the bar.writeToParcel calls.
        while (i != size) {
          add(ChartBar.CREATOR.createFromParcel(source))
          i += 1
        }
      })
    }

    override fun newArray(size: Int): Array<History?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.currency)
    parcel.writeInt(this.history.size)

    for (bar in this.history) {
      bar.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<History> = CurrencyHistoryCreator()
  }

}
