/*
 * Base for transfer outcomes, each carrying a code and message. KycRequired adds the user and
 * identity details for verification, while Failure adds optional detail and extra text.
 */
package app.transfers

import com.mivetix.wallet.data.kyc.KycUser

abstract class TransferEvent(val code: String, val message: String) {

    class KycRequired(
        val kycUser: KycUser?,
        val email: String,
        code: String,
        message: String,
        val name: String,
        val middleName: String?,
        val surname: String?,
        val isVerified: Boolean,
        val isRequired: Boolean,
    ) : TransferEvent(code, message)

    class Failure(
        code: String,
        message: String,
        val detail: String?,
        val extra: String?,
    ) : TransferEvent(code, message)

}
