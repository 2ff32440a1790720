package app.wallet.coins

import api.dto.CoinMetadata
import api.dto.ExchangeBalance
import app.config.FeatureFlags
import app.settings.AppSettings
import com.mivetix.wallet.data.response.AbsoluteVolumeResponse
import kotlinx.coroutines.coroutineScope
import wallet.api.WalletApi

/** The members updateWalletsBody (UpdateWalletsContinuation.kt) reads on the repository. */
internal val CoinsRepository.CurrencyRates.rates get() = rate

internal val CoinsRepository.walletApi get() = VolumeSource(api)

/** The account's favourite currency ids. */
internal suspend fun CoinsRepository.fetchRemoteRates(): List<String> = api.getAppSettings().favorites.currencies

/** (wallet, spot, futures) balances, reloaded when [force] (FetchBalanceFunction, which also posts them). */
@Suppress("UNCHECKED_CAST")
internal suspend fun CoinsRepository.loadBalances(force: Boolean) = coroutineScope {
    FetchBalanceFunction(this@loadBalances, force)(this) as Triple<List<ExchangeBalance>, List<ExchangeBalance>, List<ExchangeBalance>>
}

/** Fiat wallets are created for the coins that have none (the build's create-fiat-wallets flag). */
internal fun FeatureFlags.isActive() = isCreateFiatWallets

/** The one-time creation of the fiat wallets is still due. */
internal fun AppSettings.isReady() = createFiatWalletsAvailable2

internal fun AppSettings.setUpdating(updating: Boolean) = setCreateFiatWalletsAvailable(updating)

/** A fiat currency (crypto == false); null when the backend does not say. */
internal val CoinMetadata.isStakable get() = isCrypto

internal class VolumeSource(private val api: WalletApi) {
    /** 24 h volumes per currency; an empty list when the backend sends none. */
    suspend fun getCurrencyPopularity() = api.getCurrencyPopularity() ?: AbsoluteVolumeResponse(emptyList())
}
