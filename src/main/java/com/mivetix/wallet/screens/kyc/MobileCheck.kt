/*
 * Mobile step check: passes only when mobileConfirmed is exactly true, and null counts as not
 * done.
 */
package com.mivetix.wallet.screens.kyc

import app.kyc.model.KycInfo

object MobileCheck: (KycInfo) -> Boolean {
    override fun invoke(info: KycInfo): Boolean {
        return info.user.mobileConfirmed == true
    }
}
