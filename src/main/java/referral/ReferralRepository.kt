/*
 * Loads referral link info from the referral API and resolves it against the base URL from the
 * staking settings.
 */
package referral

import app.config.StakingSettings
import app.referral.ReferralLinkInfo
import wallet.api.ReferralApi
import wallet.icon.IconUrlResolver

class ReferralRepositoryImpl(
    private val api: ReferralApi,
    private val walletProvider: StakingSettings,
    private val mapper: IconUrlResolver,
) : ReferralLinkProvider {

    override suspend fun getReferralLink(): ReferralLinkInfo? {
        // Requests a list with argument 1 and uses only its first entry, so a null or empty list
        // gives null.
        return api.getWorkspaceInfoList(1)?.getOrNull(0)?.let {
            mapper.resolveIconUrl(walletProvider.getBaseUrl(), it)
        }
    }

    override suspend fun createReferralLink(): ReferralLinkInfo? {
        val info = api.getWorkspaceInfo()
        // Unlike the lookup, a null resolution here throws IllegalArgumentException instead of
        // returning null.
        return mapper.resolveIconUrl(walletProvider.getBaseUrl(), info)
            ?: throw IllegalArgumentException()
    }
}
