/*
 * Builds referral link info from a workspace by appending its refId to baseUrl; a null refId gives
 * null.
 */
package wallet.icon

import android.net.Uri
import api.dto.WorkspaceInfo
import app.referral.ReferralLinkInfo

class IconUrlResolver {
    fun resolveIconUrl(baseUrl: String, workspaceInfo: WorkspaceInfo): ReferralLinkInfo? {
       val link = workspaceInfo.refId ?: return null

        return ReferralLinkInfo(
            link = Uri.parse(baseUrl).buildUpon().appendPath(link).toString(),
            code = link,
            totalReward = workspaceInfo.amount,
            currency = workspaceInfo.currency
        )
    }
}
