/*
 * Personal info step check: passes only when firstName, lastName, nationality and birthday are all
 * non-null and hold non-whitespace text.
 */
package com.mivetix.wallet.screens.kyc

import com.mivetix.wallet.data.kyc.KycUser
import app.kyc.model.KycInfo

object PersonalInfoCheck: (KycInfo) -> Boolean {
    override fun invoke(info: KycInfo): Boolean {
        val user: KycUser = info.user
        return !user.firstName.isNullOrBlank() &&
                !user.lastName.isNullOrBlank() &&
                !user.nationality.isNullOrBlank() &&
                !user.birthday.isNullOrBlank()
    }
}
