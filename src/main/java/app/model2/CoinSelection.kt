package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.mivetix.wallet.data.db.WalletCoin

class CoinSelection : Parcelable {
    var codes: List<String>? = null
    var count: Int = 0
    var coins: List<WalletCoin>? = null

    /** The codes of the coins that can be added while the wallet has none. */
    val labels: List<String> get() = codes.orEmpty()

    /** The number of those coins before the icon filter. */
    val maxCount: Int get() = count

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class CoinSelectionCreator : Parcelable.Creator<CoinSelection> {
        override fun createFromParcel(source: Parcel): CoinSelection {
            // Consumes the single int written by writeToParcel so later parcel data stays aligned;
            // fields keep their defaults.
            source.readInt()
            return CoinSelection()
        }

        override fun newArray(size: Int) = arrayOfNulls<CoinSelection>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinSelection> = CoinSelectionCreator()
    }
}
