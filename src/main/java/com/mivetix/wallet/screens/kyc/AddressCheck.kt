/*
 * Step check for the address form: passes only when zip, country, city and address1 are all
 * non-null and hold non-whitespace text.
 */
package com.mivetix.wallet.screens.kyc

import com.mivetix.wallet.data.kyc.KycUser
import app.kyc.model.KycInfo

object AddressCheck: (KycInfo) -> Boolean {
    override fun invoke(info: KycInfo): Boolean {
        val user: KycUser = info.user
        return !user.zip.isNullOrBlank() &&
                !user.country.isNullOrBlank() &&
                !user.city.isNullOrBlank() &&
                !user.address1.isNullOrBlank()
    }
}
