/*
 * Contract for creating or fetching a referral link, where either call may yield null.
 */
package referral

import app.referral.ReferralLinkInfo

interface ReferralLinkProvider {

    suspend fun createReferralLink(): ReferralLinkInfo?
    suspend fun getReferralLink(): ReferralLinkInfo?
}
