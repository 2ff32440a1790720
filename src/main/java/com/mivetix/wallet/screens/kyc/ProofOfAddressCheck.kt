/*
 * Proof-of-address step check: passes when the address is confirmed, when an address file exists,
 * or when poaVisible is false or null.
 */
package com.mivetix.wallet.screens.kyc

import com.mivetix.wallet.data.kyc.KycUser
import app.kyc.model.AllFiles as FileSet
import app.kyc.model.KycInfo

object ProofOfAddressCheck: (KycInfo) -> Boolean {
    override fun invoke(info: KycInfo): Boolean {
        val user: KycUser = info.user
        val files: FileSet = info.files
        return user.addressConfirmed == true || files.hasAddress() || user.poaVisible != true
    }
}
