/*
 * Lists the history time ranges; Parcelable, so a value can travel inside Bundles.
 */
package com.mivetix.wallet.screens.history

import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import kotlinx.parcelize.Parcelize

@KeepName
@Parcelize
enum class Interval : Parcelable {
    Week,
    Month,
    HalfYear,
    Year,
    Custom,
    Nothing
}
