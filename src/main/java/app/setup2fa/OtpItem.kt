/*
 * Wraps an OtpInfo with a mutable in-progress flag and makes it Parcelable.
 */
package app.setup2fa

import android.os.Parcel
import android.os.Parcelable
import api.dto2.OtpInfo

data class OtpItem(
    val info: OtpInfo,
    var inProgress: Boolean = false
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order here must match createFromParcel: info first, then the flag as 1 or 0.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(info, flags)
    dest.writeInt(if (inProgress) 1 else 0)
  }

  class OtpItemCreator : Parcelable.Creator<OtpItem> {

    override fun createFromParcel(source: Parcel): OtpItem {
      // Reads in write order; a null info in the parcel throws NullPointerException through the
      // non-null assertion.
      return OtpItem(source.readParcelable(OtpItem::class.java.classLoader)!!,
                     source.readInt() != 0)
    }

    override fun newArray(size: Int): Array<OtpItem?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<OtpItem> = OtpItemCreator()
  }
}
