/*
 * Selfie step check: passes when the selfie is already confirmed or when hasSelfie reports a
 * selfie among the files.
 */
package com.mivetix.wallet.screens.kyc

import com.mivetix.wallet.data.kyc.KycUser
import app.kyc.model.AllFiles as FileSet
import app.kyc.model.KycInfo

object SelfieCheck: (KycInfo) -> Boolean {
    override fun invoke(info: KycInfo): Boolean {
        val user: KycUser = info.user
        val files: FileSet = info.files
        return user.selfieConfirmed == true || files.hasSelfie()
    }
}
