/*
 * Names the copy, share and QR actions for addresses, memos, emails, codes, links and wallet IDs,
 * each with a label. Each constant goes into a Parcel by its constant name.
 */
package com.mivetix.wallet.data.analytics.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class ShareActions(val label: String) : Parcelable {

    COPY_ADDRESS ("Copy Address"),
    COPY_MEMO("Copy Memo"),
    COPY_EMAIL("Copy email"),
    COPY_CODE("Copy Code"),
    COPY_LINK("Copy Link"),
    COPY_WALLET_ID("Copy WalletID"),
    SHARE_ADDRESS("Share Address"),
    SHARE_LINK("Share link"),
    SHARE_WALLET_ID("Share WalletID"),
    OPEN_QR("Open QR"),
    /**
     * Labels are not derived from names; OPEN_QR_CORE carries "QRCore", so use the label field
     * rather than formatting the name.
     */
    OPEN_QR_CORE("QRCore"),
    OPEN_QR_WALLET_ID("QRWalletID");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ShareActions> {
        override fun createFromParcel(parcel: Parcel): ShareActions {
            // Only the constant name crosses the Parcel, and valueOf returns the same enum
            // instance, label included.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ShareActions?> {
            return arrayOfNulls(size)
        }
    }
}
