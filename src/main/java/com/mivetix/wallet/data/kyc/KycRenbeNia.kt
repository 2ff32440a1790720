/*
 * Parcelable holder for the list of current and next verification level pairs.
 */
package com.mivetix.wallet.data.kyc

import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import kotlinx.parcelize.Parcelize

@KeepName
@Parcelize
data class KycRenbeNia(
    val `levels`: List<com.mivetix.wallet.data.kyc.KycVerificationLevelPair>
) : Parcelable
