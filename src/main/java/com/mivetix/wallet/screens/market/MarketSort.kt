/*
 * Lists the market sort orders as a Parcelable enum, with each constant carrying the title string,
 * icon drawable and icon tint color used to show it. Apart from DEFAULT, the orders come in
 * up/down pairs that share a title and tint and differ only in the arrow icon. Parceling writes
 * the constant name and reads it back with valueOf.
 */
package com.mivetix.wallet.screens.market

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.android.gms.common.annotation.KeepName
import com.xgo.wallet.R

@KeepName
enum class MarketSort(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
    @ColorRes val iconTintResId: Int,
) : Parcelable {
    /**
     * DEFAULT alone uses the swap icon with a black tint, while every other constant uses
     * keyColor.
     */
    DEFAULT(
        R.string.market_sort_by_default,
        R.drawable.ic_swap_switch,
        R.color.black,
    ),

    CHANGE_UP(
        R.string.market_sort_by_change,
        R.drawable.ic_arrow_up_circle,
        R.color.keyColor,
    ),

    CHANGE_DOWN(
        R.string.market_sort_by_change,
        R.drawable.ic_arrow_down_circle,
        R.color.keyColor,
    ),

    POPULARITY_UP(
        R.string.market_sort_by_popularity,
        R.drawable.ic_arrow_up_circle,
        R.color.keyColor,
    ),

    POPULARITY_DOWN(
        R.string.market_sort_by_popularity,
        R.drawable.ic_arrow_down_circle,
        R.color.keyColor,
    ),

    PRICE_UP(
        R.string.market_sort_by_price,
        R.drawable.ic_arrow_up_circle,
        R.color.keyColor,
    ),

    PRICE_DOWN(
        R.string.market_sort_by_price,
        R.drawable.ic_arrow_down_circle,
        R.color.keyColor,
    ),

    NAME_UP(
        R.string.market_sort_by_name,
        R.drawable.ic_arrow_up_circle,
        R.color.keyColor,
    ),

    NAME_DOWN(
        R.string.market_sort_by_name,
        R.drawable.ic_arrow_down_circle,
        R.color.keyColor,
    ),
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        @SuppressWarnings("unused")
        val CREATOR = object : Parcelable.Creator<MarketSort> {
            // A null string fails the !! check and an unknown name makes valueOf throw, so a name
            // that was written must still match a constant when it is read.
            override fun createFromParcel(source: Parcel) =
                MarketSort.valueOf(source.readString()!!)

            override fun newArray(size: Int) =
                arrayOfNulls<MarketSort>(size)
        }
    }
}
