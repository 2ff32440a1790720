/*
 * Holds the state of a coin wallet page's send, receive, buy and primary buttons as state flows,
 * and turns their clicks into tracked navigation. Every update method resolves the coin through
 * getWalletCoin, which caches the first wallet coin it reads, so later calls reuse it whatever
 * symbol they pass. Send and receive follow the coin's payout and payin flags, or the instruction
 * wallet types when that feature is on. Buy follows the payment providers, and each of these three
 * is disabled while the KYC source reports UNAVAILABLE. Clicks launch in viewModelScope, log an
 * analytics event with the coin id and then call the button's navigation helper.
 */
package com.mivetix.wallet.screens.wallet

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.instruction.InstructionsWalletType
import app.config.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import app.kyc2.KycDataSource
import app.kyc.model.KycLevel
import repository.AddressRepository
import app.support.ErrorHandler
import app.support.MoneyFormatter
import app.swap2.SwapInteractor
import app.kyc.verification.VerificationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import java.math.BigDecimal
import java.util.Collections
import wallet.ui.onBuyClicked
import wallet.ui.onReceiveClicked
import wallet.ui.onSendClicked
import wallet.ui.onSwapClicked

class WalletButtonsViewModel(
    private val paymentProviderRepository: AddressRepository,
    private val networkState: KycDataSource,
    private val coinRepository: CoinsRepository2,
    private val coinDetailsRepository: SwapInteractor,
    val balanceRepository: VerificationUseCase,
    val featureFlags: FeatureFlags,
    private val resourceProvider: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    exceptionHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, exceptionHandler, isPreloadEnabled = true) {

    /**
     * Each button starts DISABLED and changes only once its update method has run.
     */
    val sendButtonState = MutableStateFlow(ButtonState.DISABLED)
    val receiveButtonState = MutableStateFlow(ButtonState.DISABLED)
    val swapButtonState = MutableStateFlow(ButtonState.DISABLED)
    /**
     * The second value is not the enabled state: updatePrimaryButtonState fills it with
     * isBuyableWallet.
     */
    val primaryButtonState = MutableStateFlow(ButtonUiState(ButtonState.DISABLED, false))

    /**
     * Set by getWalletCoin and reset by nothing in this class, so one instance serves one coin.
     */
    var walletCoin: WalletCoin? = null

    suspend fun updateSwapButtonState(symbol: String) {
        // requireNotNull throws IllegalArgumentException when no wallet coin is found for the
        // symbol or it has no coin, ending the call before any state changes.
        val coin = requireNotNull(getWalletCoin(symbol)?.coin)
        val isNetworkUnavailable = networkState.currentState() == KycLevel.UNAVAILABLE

        // Providers are only fetched while the network is available
        val isBuyEnabled = !isNetworkUnavailable &&
            paymentProviderRepository.getProviders().any { provider ->
                provider.methods?.any { method ->
                    method.supportedTarget?.any { target ->
                        target.code == coin.id
                    } == true
                } == true
            }

        if (isBuyEnabled && !isNetworkUnavailable) {
            swapButtonState.value = ButtonState.ENABLED
        } else {
            swapButtonState.value = ButtonState.DISABLED
        }
    }

    suspend fun updateSendButtonState(symbol: String) {
        val coin = requireNotNull(getWalletCoin(symbol)?.coin)
        // Comparing with true counts a null flag as false, yet a coin with payout null, the
        // feature on and an id equal to an InstructionsWalletType constant name is still sendable.
        val isSendable = coin.currencyInfo.isPayoutEnabled == true || (
            featureFlags.isInstructionsEnabled() && InstructionsWalletType.values()
                .any { instructionWallet ->
                    instructionWallet.name == coin.id
                }
            )
        if (!isSendable || networkState.currentState() == KycLevel.UNAVAILABLE) {
            sendButtonState.value = ButtonState.DISABLED
        } else {
            sendButtonState.value = ButtonState.ENABLED
        }
    }

    suspend fun updateReceiveButtonState(symbol: String) {
        val wallet = requireNotNull(getWalletCoin(symbol))
        val coin = requireNotNull(wallet.coin)
        val isReceivable = coin.currencyInfo.isPayinEnabled == true ||
            (
                featureFlags.isInstructionsEnabled() && InstructionsWalletType.values()
                    .any { it.name == coin.id }
                )
        // Receive does not depend on the wallet volume, so an empty wallet can receive too.
        if (isReceivable && networkState.observeState().value != KycLevel.UNAVAILABLE) {
            receiveButtonState.value = ButtonState.ENABLED
        } else {
            receiveButtonState.value = ButtonState.DISABLED
        }
    }

    suspend fun updatePrimaryButtonState(symbol: String) {

        // A null favorites list counts as empty, so with the flag on and zero or one favorite id
        // (say only BTC) the button is hidden and no coin lookup or swap query is made.
        if (featureFlags.isEnabled() && coinRepository.observeFavoriteIds().first().orEmpty().size <= 1) {
            primaryButtonState.value = ButtonUiState(ButtonState.GONE, false)
            return
        }

        val coin = requireNotNull(getWalletCoin(symbol)?.coin)
        // first suspends until the LiveData emits once, so the result is that first emission; if it
        // never emits, this call never returns.
        val isBuyableWallet = coinDetailsRepository.observeWalletCoins(coin.id, true)
            .map { it.isNotEmpty() }
            .asFlow()
            .first()
        val isBuyableCoin = coinDetailsRepository.observeCoins(coin.id, true)
            .map { it.isNotEmpty() }
            .asFlow()
            .first()

        // Either source suffices: no buyable wallet coins but some buyable coins gives ENABLED
        // with the flag false.
        val isBuyEnabled = isBuyableWallet || isBuyableCoin

        primaryButtonState.value = ButtonUiState(
            if (isBuyEnabled) ButtonState.ENABLED else ButtonState.DISABLED,
            isBuyableWallet
        )
    }

    /**
     * A null first emission is also stored, which leaves the cache empty, so the next call queries
     * the repository again.
     */
    suspend fun getWalletCoin(symbol: String) =
        walletCoin ?: coinRepository.observeWalletCoin(symbol).first().also {
            walletCoin = it
        }

    /**
     * Reads only the cache, so it is false until getWalletCoin has run; with a cached volume it
     * returns MoneyFormatter.isZero on that volume.
     */
    fun hasWalletVolume() = walletCoin?.walletVolumeNumber?.let {
        MoneyFormatter.isZero(it)
    } ?: false

    enum class ButtonState {
        GONE, DISABLED, PROGRESS, ENABLED,
    }

    /**
     * buttonState repeats state; enabled is a separate flag set by the caller.
     */
    class ButtonUiState(val state: ButtonState, val enabled: Boolean) {
        val buttonState: ButtonState get() = state
    }

    /** Where the button updates run: off the main thread, failures reported as errors. */
    val dispatcher: CoroutineContext get() = Dispatchers.IO + exceptionHandler

    /**
     * Read-only views of the same mutable flows, so writes through either name reach the same
     * collectors.
     */
    val receiveState: StateFlow<ButtonState> get() = receiveButtonState
    val sendState: StateFlow<ButtonState> get() = sendButtonState
    /** Swap follows the swap pairs of the coin (updatePrimaryButtonState), hidden when GONE. */
    val swapState: StateFlow<ButtonUiState> get() = primaryButtonState
    /** Buy follows the payment providers that sell the coin (updateSwapButtonState). */
    val buyState: StateFlow<ButtonState> get() = swapButtonState

    /** Navigation requests of the buttons: the base view model's event flow. */
    val navigationEvents get() = events

    /** Buy follows updateSwapButtonState (the providers that sell the coin), as [buyState] does. */
    val buyButtonState get() = swapButtonState

    val analytics: AnalyticsTracker get() = resourceProvider

    /** With no balance of the coin, swap opens inversed (the coin as the target), as a repeated swap does. */
    fun isSwapInversed() = hasWalletVolume()

    /**
     * These extensions only forward to VerificationUseCase and can be called only with a
     * VerificationUseCase receiver inside this view model.
     */
    suspend fun VerificationUseCase.getReceiveVerificationDialog(withDeAnonymization: Boolean) =
        verifyReceive(withDeAnonymization)

    suspend fun VerificationUseCase.getSendVerificationDialog(withAnonymizing: Boolean, desiredAmount: BigDecimal?) =
        verifySend(withAnonymizing, desiredAmount)

    suspend fun VerificationUseCase.getBuyVerificationDialog() = verifyBuy()

    /** Each click looks the wallet coin up, logs the button event and runs the button's job; no coin, nothing happens. */
    fun onReceiveClick(symbol: String) = launchWithCoin(symbol, "wl_asset_receive_button_interaction") {
        onReceiveClicked(it.coin)
    }

    fun onSendClick(symbol: String) = launchWithCoin(symbol, "wl_asset_send_button_interaction") {
        onSendClicked(it.coin)
    }

    fun onSwapClick(symbol: String) = launchWithCoin(symbol, "wl_asset_swap_button_interaction") {
        onSwapClicked(it)
    }

    fun onBuyClick(symbol: String) = launchWithCoin(symbol, "wl_asset_buy_button_interaction") {
        onBuyClicked(it.coin)
    }

    /**
     * Runs on viewModelScope with exceptionHandler in the context, so a failing lookup or job goes
     * to the handler; a missing coin ends the job silently, without an analytics event.
     */
    private fun launchWithCoin(symbol: String, event: String, job: suspend (WalletCoin) -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            val walletCoin = getWalletCoin(symbol) ?: return@launch
            // The event carries one parameter, "currency", holding the coin id.
            analytics.track(event, Collections.singletonMap("currency", walletCoin.coin.id))
            job(walletCoin)
        }
    }
}
