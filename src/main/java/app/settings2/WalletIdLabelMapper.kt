/*
 * Builds a wallet id label by appending the holder's suffix to the user's permalink, so a
 * permalink "p1" gives "p1" followed by that suffix.
 */
package app.settings2

import androidx.arch.core.util.Function
import api.dto.UserInfoDto

class WalletIdLabelMapper(
    val holder: WalletIdHolder
) : Function<UserInfoDto?, String?> {
    override fun apply(o: UserInfoDto?): String? {
        // A null user or permalink yields null rather than a bare suffix.
        return o?.permalink?.let { userId ->
            StringBuilder(userId).append(holder.walletIdSuffix).toString()
        }
    }
}
