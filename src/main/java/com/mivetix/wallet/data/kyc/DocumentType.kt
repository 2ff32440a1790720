/*
 * Identity document kinds for KYC, each pairing a string resource for its label with a view id.
 */
package com.mivetix.wallet.data.kyc

import androidx.annotation.Keep
import com.xgo.wallet.R

@Keep
enum class DocumentType(
        val title: Int,
        val id: Int
) {
    PASSPORT(R.string.kyc_passport, R.id.passport),
    ID_CARD(R.string.kyc_id_card, R.id.idCard),
    DRIVERS(R.string.kyc_driving_license, R.id.drivingLicense);

    companion object
}
