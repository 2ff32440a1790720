/*
 * Identity document step check: a confirmed identity passes outright, otherwise the files must
 * satisfy hasEnoughIdentityFiles for the user's document type.
 */
package com.mivetix.wallet.screens.kyc

import com.mivetix.wallet.data.kyc.DocumentType
import com.mivetix.wallet.data.kyc.KycUser
import app.kyc.model.AllFiles as FileSet
import app.kyc.model.KycInfo

object DocumentCheck: (KycInfo) -> Boolean {

    override fun invoke(info: KycInfo): Boolean {
        val user: KycUser = info.user
        val files: FileSet = info.files
        return if (user.identityConfirmed == true) {
            true
        } else {
            // A null identityType is checked as PASSPORT, so a user with no type chosen needs
            // passport files.
            var identityType = user.identityType ?: DocumentType.PASSPORT
            files.hasEnoughIdentityFiles(identityType)
        }
    }
}
