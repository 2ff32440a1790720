/*
 * Maps optional KYC info to the user's first name, or null.
 */
package app.settings2

import androidx.arch.core.util.Function
import app.kyc.model.KycInfo

class FirstNameMapper : Function<KycInfo?, String?> {
    override fun apply(o: KycInfo?): String? = o?.user?.firstName
}
