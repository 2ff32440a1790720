/*
 * Holds two repositories and the wallet id suffix string, which is looked up once when the holder
 * is built.
 */
package app.settings2

import app.kyc2.KycDataSource
import app.support.ResourceStrings
import app.user.UserRepository
import com.xgo.wallet.R

class WalletIdHolder(
    val walletRepository: KycDataSource,
    val kycRepository: UserRepository,
    resourceStrings: ResourceStrings,
) {
    val walletIdSuffix: String = resourceStrings.getString(R.string.wallet_id_suffix)
}
