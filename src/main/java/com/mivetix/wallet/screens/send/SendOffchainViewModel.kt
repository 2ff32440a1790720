/*
 * View model for a send screen where the user picks an internal (off-chain) or blockchain
 * transfer. Navigation arguments give the address, amount, currency code, comment, payment id and
 * includeFee flag. updateUI computes the fee and the send, receive and pay amounts off the main
 * thread and writes a SendScreenOffchainState into the SavedStateHandle, which screenState
 * exposes. The tap methods flip the saved transfer flag and then call updateUI again. send takes a
 * snapshot of the current screen state, calls the gateway with the preloader raised, then emits
 * navigation to the completion screen.
 */
package com.mivetix.wallet.screens.send

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.send.ConfirmationMode
import app.send.SendGateway
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R
import app.send.ui.SendOffchainFragmentArgs
import app.send.ui.SendOffchainToCompleteAction
import androidx.navigation.NavArgsLazy
import app.send.coroutines.SendAmountCalculator
import app.send.coroutines.SendAssetHolder
import app.send.coroutines.SendScreenOffchainState
import app.support.ErrorHandler
import app.support.MoneyFormatter
import app.support.SingleShotObserver
import app.callbacks.NavArgsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.AnalyticsTracker
import app.navigation.NavigationAction
import app.wallet.coins.CoinsRepository2
import java.math.BigDecimal
import java.util.Collections

class SendOffchainViewModel(
    val analytics: AnalyticsTracker,
    private val walletRepository: CoinsRepository2,
    private val sendService: SendGateway,
    private val resources: SendAssetHolder,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    /**
     * Arguments are read lazily on first access, but currency reads them while the object is
     * built, so they must be present at construction.
     */
    private val stateDelegate = NavArgsLazy(SendOffchainFragmentArgs::class, NavArgsProvider(this))
    private val state: SendOffchainFragmentArgs by stateDelegate

    val currency: String = state.code

    /**
     * first throws if no coin's id matches currency, and orEmpty turns a null list into an empty
     * one, which throws the same way.
     */
    val selectedCoin: LiveData<WalletCoin> = walletRepository
        .observeWalletCoins(true)
        .asLiveData()
        .map { it.orEmpty().first { coin -> coin.coin.id == currency } }

    /**
     * Off-chain is the default choice, and the choice is kept in SavedStateHandle across process
     * death.
     */
    val offchainEnabled: StateFlow<Boolean> = savedStateHandle.getStateFlow("KEY_OFFCHAIN_SEND", true)

    /**
     * Holds zero amounts and the plain send label until updateUI writes the first computed state
     * under the same key.
     */
    val screenState: StateFlow<SendScreenOffchainState> = savedStateHandle.getStateFlow(
        "KEY_SCREEN_STATE",
        SendScreenOffchainState(
            amountNumber = BigDecimal.ZERO,
            feeAmountNumber = BigDecimal.ZERO,
            feeInternalAmount = MoneyFormatter.formatWithSuffix(BigDecimal.ZERO, currency),
            sendText = resources.asset.getString(R.string.send)
        )
    )

    /**
     * Seeded from the comment navigation argument.
     */
    val comment: StateFlow<String?> = savedStateHandle.getStateFlow("KEY_COMMENT", state.comment)
    /**
     * Copied into sendEnabled on every updateUI.
     */
    val commentValid: StateFlow<Boolean> = savedStateHandle.getStateFlow("KEY_COMMENT_VALID", true)

    /**
     * Not saved in the handle, so its value does not survive process death.
     */
    val preloader: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun onCreate(owner: LifecycleOwner) {
        analytics.track("wl_send_flow_zero_fee", Collections.singletonMap("currency", currency))

        // The first calculation waits for the coin list to emit, so the screen is not built before
        // the coin is known.
        selectedCoin.observeForever(SingleShotObserver(selectedCoin as LiveData<Any?>) {
            updateUI()
            savedStateHandle["KEY_SHOW_PRELOADER"] = false
        })
    }

    /**
     * Clears any preloader left showing when the screen comes back.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch(exceptionHandler) {
            this@SendOffchainViewModel.preloader.emit(false)
        }
    }

    fun send() {
        val providedOffchainEnabled = offchainEnabled.value
        analytics.track(
            "wl_send_flow_zero_fee_send_button_interaction", mapOf(
                "currency" to currency,
                "option" to (if (providedOffchainEnabled) "offchain" else "onchain"),
                "message" to (if (comment.value.isNullOrBlank()) "Empty" else "Filled")
            )
        )
        // The local state shadows the navigation arguments, so the send uses this snapshot even if
        // updateUI replaces the state later. The arguments are reached through this.state.
        val state = screenState.value
        // Off-chain uses the internal fee text, which updateUI always formats from zero, and
        // on-chain uses the network fee text. A null value ends send silently, after the analytics
        // event has already been tracked.
        val providedAmount: String = (if (offchainEnabled.value) state.feeInternalAmount else state.feeAmount)?.toString() ?: return
        val executedAmount: String = state.receiveAmount?.toString() ?: return
        val providedAddress = this.state.address
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                preloader.emit(true)
                try {
                    // Off-chain sends use ConfirmationMode.Required and blockchain sends use
                    // Never. The flag is read again here rather than taken from
                    // providedOffchainEnabled.
                    sendService.sendTo(
                        providedAddress, state.amountNumber, currency,
                        if (offchainEnabled.value) ConfirmationMode.Required else ConfirmationMode.Never,
                        this@SendOffchainViewModel.state.paymentId,
                        this@SendOffchainViewModel.state.includeFee,
                        comment.value
                    )
                } finally {
                    // Runs inside finally so the preloader also drops when sendTo throws. The
                    // exception then skips the navigation and goes to exceptionHandler.
                    preloader.emit(false)
                }
                val payAmountFormatted = MoneyFormatter.formatWithSuffix(state.payAmountNumber, currency)
                events.emit(
                    NavigationAction.NavigateDirections(
                        SendOffchainToCompleteAction(
                            currency, payAmountFormatted, providedAddress,
                            providedAmount, executedAmount, true
                        )
                    )
                )
            }
        }
    }

    // Fiat price of the current coin, zero when unknown
    private suspend fun fetchFee(): BigDecimal = walletRepository.fetchCoin(currency)?.price ?: BigDecimal.ZERO

    /** Picks the internal (off-chain) transfer and rebuilds the screen state. */
    fun tapOffchain() {
        savedStateHandle["KEY_OFFCHAIN_SEND"] = true
        updateUI()
    }

    /** Picks the blockchain transfer and rebuilds the screen state. */
    fun tapBlockchain() {
        savedStateHandle["KEY_OFFCHAIN_SEND"] = false
        updateUI()
    }

    /**
     * Public alias of updateUI.
     */
    fun updateState() = updateUI()

    fun updateUI() {
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                // Amount text that does not parse counts as zero, which also keeps the button
                // label plain.
                val tempAmount = state.amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val isOffchain = offchainEnabled.value
                val fee = fetchFee()
                // A null network fee from the gateway counts as zero.
                val feeOnchainAmount = sendService.getFee(currency, tempAmount) ?: BigDecimal.ZERO
                val enabled = commentValid.value

                // Always zero, so the internal fee text shows a zero amount in the currency.
                val payAmount = BigDecimal.ZERO
                // Example: amount 10 and fee 0.5 with includeFee gives 9.5, and without includeFee
                // gives 10. The max keeps the result from going below zero when the fee exceeds
                // the amount.
                val sendAmount = if (state.includeFee) maxOf(BigDecimal.ZERO, tempAmount.subtract(feeOnchainAmount)) else maxOf(BigDecimal.ZERO, tempAmount)
                val receiveAmount = if (state.includeFee) maxOf(BigDecimal.ZERO, tempAmount.subtract(feeOnchainAmount)) else maxOf(BigDecimal.ZERO, tempAmount)
                // With the same numbers, includeFee gives 10 and no includeFee gives 10.5, so the
                // fee is added on top.
                val payAmountOnchain = if (state.includeFee) maxOf(BigDecimal.ZERO, tempAmount) else tempAmount.add(feeOnchainAmount)

                val payAmountFormatted = MoneyFormatter.formatWithSuffix(payAmount, currency)
                val feeAmountFormatted = MoneyFormatter.formatWithSuffix(feeOnchainAmount, currency)
                // fee here is the coin's fiat price. For example, a price of 2 and a fee of 0.5
                // give "~" plus formatUsd(1). A zero price or zero fee gives null.
                val feeUsd = fee.multiply(feeOnchainAmount).let { if (it > BigDecimal.ZERO) "~" + MoneyFormatter.formatUsd(it) else null }
                // sendAmount and receiveAmount come from the same expression, so sendFiat,
                // receiveFiat and payAmountFormattedFiat all format the same value.
                val sendFiat = SendAmountCalculator.formatAmount(currency, fee, receiveAmount)
                val receiveFiat = SendAmountCalculator.formatAmount(currency, fee, sendAmount)
                val payAmountFiat = SendAmountCalculator.formatAmount(currency, fee, payAmountOnchain)
                val payAmountFormattedFiat = SendAmountCalculator.formatAmount(currency, fee, sendAmount)

                // The formatted amount is appended to the button label only for a positive amount.
                val sendButtonLabel = resources.asset.getString(R.string.send).let { if (tempAmount > BigDecimal.ZERO) "$it ${sendFiat.first}" else it }
                val receiveButtonLabel = resources.asset.getString(R.string.send).let { if (tempAmount > BigDecimal.ZERO) "$it ${receiveFiat.first}" else it }

                // Off-chain pays sendAmount, which does not add the fee. Blockchain pays
                // payAmountOnchain, which adds the fee when includeFee is off. The fee fields are
                // the same in both branches.
                val stage = if (isOffchain)
                    SendScreenOffchainState(
                        amountNumber = tempAmount,
                        feeAmount = feeAmountFormatted,
                        feeAmountNumber = feeOnchainAmount,
                        feeFiatAmount = feeUsd,
                        feeInternalAmount = payAmountFormatted,
                        receiveAmount = receiveFiat.first,
                        receiveFiatAmount = receiveFiat.second,
                        payAmount = payAmountFormattedFiat.first,
                        payAmountNumber = sendAmount,
                        payFiatAmount = payAmountFormattedFiat.second,
                        sendText = receiveButtonLabel,
                        sendEnabled = enabled
                    )
                else
                    SendScreenOffchainState(
                        amountNumber = tempAmount,
                        feeAmount = feeAmountFormatted,
                        feeAmountNumber = feeOnchainAmount,
                        feeFiatAmount = feeUsd,
                        feeInternalAmount = payAmountFormatted,
                        receiveAmount = sendFiat.first,
                        receiveFiatAmount = sendFiat.second,
                        payAmount = payAmountFiat.first,
                        payAmountNumber = payAmountOnchain,
                        payFiatAmount = payAmountFiat.second,
                        sendText = sendButtonLabel,
                        sendEnabled = enabled
                    )

                // Writing under this key publishes the new state through screenState.
                savedStateHandle["KEY_SCREEN_STATE"] = stage
            }
        }
    }
}
