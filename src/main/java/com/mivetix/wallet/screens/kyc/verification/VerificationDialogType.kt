/*
 * Pairs each verification dialog kind with string resource ids for its title and button, which the
 * dialog fragment reads from its navigation argument.
 */
package com.mivetix.wallet.screens.kyc.verification

import androidx.annotation.StringRes
import com.xgo.wallet.R

enum class VerificationDialogType(
    @StringRes val titleText: Int,
    @StringRes val buttonText: Int,
) {
    SIMPLE(
        titleText = R.string.verification_needed,
        buttonText = R.string.verify_your_account
    ),
    ADVANCED(
        titleText =R.string.additional_verification_needed,
        buttonText = R.string.provide_information
    )
}
