/*
 * Step check that passes for every KycInfo, whatever its contents.
 */
package com.mivetix.wallet.screens.kyc

import app.kyc.model.KycInfo

object AlwaysAllowedCheck: (KycInfo) -> Boolean {
    override fun invoke(info: KycInfo): Boolean {
        return true
    }
}
