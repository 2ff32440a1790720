/*
 * Keeps the state of a combined buy and swap screen: the two currency sides, the transfer mode,
 * payment providers and methods, swap types, quotes and the checkout steps. Selections pass
 * through LiveData and StateFlow chains. Picking a currency, method or swap type clears the quote
 * state, refreshes providers for a buy and asks for a new rate. updateRate then hands off to
 * updateRateBuy or updateRateSwap, which schedule a delayed rateEvents emission so the screen
 * refreshes again later. The mode, pair-readiness and debounced-amount observers are attached in
 * onResume and removed in onPause, so input only triggers rate requests while the screen is
 * resumed. A buy goes to checkout through a risk-page session id or straight to an order, while
 * checkoutReady and requestInProgress track the running request.
 */
package com.mivetix.wallet.screens.transfers

import analytics.AnalyticsTracker
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import android.os.Bundle
import app.navigation.NavigationAction
import app.observers3.AmountTextWatcher
import app.observers3.BuyFormResult
import app.transfers.BuyCompleteJob
import app.observers3.PaymentChooserAdapter
import currencypicker2.SwapCurrencyPickerFragmentArgs
import kotlinx.coroutines.CancellationException
import androidx.navigation.NavArgsLazy
import api.dto.PaymentMethod
import api.dto.SwapAmountResponse
import api.dto.SwapRateResponse
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.data.response.PaymentProvider
import com.mivetix.wallet.screens.buy.CurrencyPickerItem
import com.mivetix.wallet.screens.buy.TransferInputsViewModel
import com.mivetix.wallet.screens.kyc.verification.VerificationDialogType
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerFragment
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem
import com.xgo.wallet.R
import app.config.FeatureFlags
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.kyc2.KycDataSource
import app.kyc.ui.VerificationFragmentArgs
import navigation.NavigationCommand
import network.ApiException
import repository.AddressRepository
import app.kyc.model.KycLevel
import providers.Timestamp
import app.settings.AppSettings
import app.assets.CoinSyncer
import app.swap2.SwapInteractor
import swaptypes.SwapDisplayState
import transfer.CheckoutComParams
import transfer.PaymentResult
import app.transfers.TransferMode
import transfer.TransfersViewModelArgs
import app.support.ErrorHandler
import app.support.ResourceStrings
import app.support.SingleLiveEvent
import utils.combinePair
import utils.combineWith
import utils.debounce
import utils.isPositive
import validation.isFilled
import app.kyc.verification.VerificationUseCase

/**
 * Shared state and logic for the buy and swap flows.
 */
class TransfersViewModel(
    private val rateRepository: SwapInteractor,
    private val analytics: AnalyticsTracker,
    val resourceProvider: ResourceStrings,
    private val transactionService: AddressRepository,
    private val userRepository: KycDataSource,
    private val coinRepository: CoinsRepository2,
    private val storage: CoinSyncer,
    private val selectionStore: AppSettings,
    private val featureFlags: FeatureFlags,
    private val quoteService: VerificationUseCase,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : TransferInputsViewModel(savedStateHandle, errorHandler) {
    /**
     * The pending delayed refresh made by scheduleRateUpdate. Each schedule first cancels the
     * previous job, so this holds at most one live refresh.
     */
    var rateUpdateJob: Job? = null
    var checkoutJob: Job? = null
    /** The context of this screen's launches: failures go to the exception handler. */
    @JvmField val dispatcher: kotlin.coroutines.CoroutineContext = exceptionHandler
    var isCheckoutInProgress = false

    /**
     * Read once when the view model is built, so later flag changes do not affect this value.
     */
    val isKycEnabled = featureFlags.isKycEnabled()

    /** Whether an outside value may fill an empty field (review SwitchObserver, kind 1): only when the screen was opened without a coin or currency. */
    fun isPrefillEnabled(): Boolean = navArgs.coin == null && navArgs.currency == null

    /**
     * Rebuilds a Bundle from every key in the SavedStateHandle so the args class can parse it on
     * first access. The currency and switch fields below read navArgs while the object is still
     * being constructed.
     */
    val navArgs: TransfersViewModelArgs by NavArgsLazy(TransfersViewModelArgs::class) {
        bundleOf(*savedStateHandle.keys().map { it to savedStateHandle.get<Any?>(it) }.toTypedArray())
    }

    /**
     * Holds the providers and coins loaded by onSuccessAllowedProviders. Its providers stay null
     * until then, and updatePaymentProviders and preselectBuyCoins treat null as nothing to
     * select.
     */
    val providerCache: Timestamp = Timestamp()

    /**
     * Stored in the SavedStateHandle, so the chosen mode survives recreation. The first value
     * comes from the picker mode: SWAP and SWAP_INVERSED give SWAP, anything else gives BUY.
     */
    val transferMode: MutableLiveData<TransferMode> = savedStateHandle.getLiveData(
        KEY_TRANSFER_MODE,
        resolveTransferMode()
    )

    /**
     * Set by updateRateBuy when a checkout provider is selected. A non-null value makes
     * isVerificationRequired true and lets showVerificationDialogIfNeed open the verification
     * screen.
     */
    val verificationDialogType = MutableStateFlow<VerificationDialogType?>(null)

    /**
     * distinctUntilChanged lets modeObserver and isPairReady react only to a real mode change, not
     * to the same mode being set again.
     */
    val transferModeLive: LiveData<TransferMode> = transferMode.distinctUntilChanged()

    /**
     * The latest swap estimate. updateRateSwap writes it only when the estimate has rate text, and
     * resetState clears it. onActionClick passes it to createSwap and uses it for fallback values
     * on the completion screen.
     */
    val swapResult = MutableLiveData<SwapRateResponse?>()
    /**
     * Min and max for the swap pair. A failed limits request leaves the previous value in place,
     * and resetState clears it.
     */
    val amountLimits = MutableLiveData<SwapAmountResponse?>()

    /**
     * The parsed source amount from syncAmounts. Its debounced copy is what triggers rate
     * requests.
     */
    val coinAvailability = MutableLiveData<BigDecimal>()

    // --- One-shot events for the screen ---
    val navigationEvents = MutableSharedFlow<Unit>()
    /** Result of a web checkout that the screen has to open. */
    val paymentEvents = MutableSharedFlow<PaymentResult>()
    /** Parameters for the in-app card checkout. */
    val checkoutEvents = MutableSharedFlow<CheckoutComParams>()
    val verifyEvents = MutableSharedFlow<Unit>()
    /**
     * These read-only views go to the screen, so only this class can emit on the events.
     */
    val paymentEventsFlow = paymentEvents.asSharedFlow()
    val navigationEventsFlow = navigationEvents.asSharedFlow()
    val checkoutEventsFlow = checkoutEvents.asSharedFlow()
    val verifyEventsFlow = verifyEvents.asSharedFlow()

    /**
     * Posted true after the in-app card checkout parameters are emitted. The web redirect path
     * returns before it is posted.
     */
    val checkoutLaunched = SingleLiveEvent<Boolean>()

    /**
     * resetState sets this to the cached coin that matches the target side. It is null when coins
     * are not loaded yet or none matches.
     */
    val coinSelection = MutableStateFlow<Coin?>(null)
    val coinSelectionFlow = coinSelection.asStateFlow()

    // --- Payment providers and methods ---
    /** Providers that support the selected currency pair. */
    val paymentMethods = MutableStateFlow<List<PaymentProvider>?>(null)
    /**
     * Set by updatePaymentProviders and by the payment chooser result. updatePaymentProviders
     * never clears it, even when no provider supports the pair.
     */
    val selectedProvider = MutableLiveData<PaymentProvider>()
    /**
     * A non-null method makes the pair ready in buy mode and is required before a quote or buy can
     * start.
     */
    val selectedMethod = MutableLiveData<PaymentMethod>()

    /**
     * The rate of the last buy quote. It is cleared by resetState and shown through rate only in
     * buy mode.
     */
    val swapRateFlow = MutableStateFlow<BigDecimal?>(null)

    /**
     * Holds a suggested buy amount as text. updateRateBuy fills it only while it is still null.
     */
    val customRate = MutableLiveData<String>()
    /**
     * True from resetState until updateRate finishes, whatever the result.
     */
    val isRateLoading = MutableLiveData(true)
    /**
     * Emitted by the delayed job from scheduleRateUpdate to ask for a fresh rate. It has no
     * buffer, so that emit waits for collectors.
     */
    val rateEvents = MutableSharedFlow<Unit>()
    val rateEventsFlow = rateEvents.asSharedFlow()
    /**
     * Set true by resetState and false once a buy or swap rate request gets past its pair checks.
     */
    val isUpdatingRateLive = MutableLiveData(false)

    /**
     * Only the SWAP picker mode fills the source side from the arguments: the coin id, or else the
     * currency. With coin null, currency ETH and mode SWAP, the source side starts as ETH.
     */
    val fromCurrency = MediatorLiveData<String>().apply {
        val coinId = navArgs.coin?.id ?: navArgs.currency
        if (navArgs.pickerMode == PickerMode.SWAP && coinId != null) {
            value = coinId
        }
    }
    /**
     * The currency argument becomes the target only when a coin is also passed or the mode is BUY
     * or SWAP_INVERSED. In SWAP mode with only a currency, that currency goes to the source side
     * and the target stays empty.
     */
    val toCurrency = MediatorLiveData<String>().apply {
        if (navArgs.currency != null) {
            if (navArgs.coin?.id != null || navArgs.pickerMode == PickerMode.BUY ||
                navArgs.pickerMode == PickerMode.SWAP_INVERSED
            ) {
                value = navArgs.currency
            }
        }
    }
    /**
     * Stored in the SavedStateHandle, so the value survives recreation. It starts true only in
     * SWAP picker mode.
     */
    val isSwitched: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData(KEY_SWITCHED, navArgs.pickerMode == PickerMode.SWAP)
    /**
     * The first item is true when a currency was passed or the KYC flag is on. The flag is read
     * again on each emission, unlike isKycEnabled.
     */
    val switchedPair: LiveData<Pair<Boolean, Boolean>> = isSwitched.map {
        Pair(navArgs.currency != null || featureFlags.isKycEnabled(), it)
    }

    /**
     * switchMap drops the previous coin query and starts a new getCoin query each time the id
     * changes. Each result is paired with the id it was asked for.
     */
    val fromCoinInfo = fromCurrency.switchMap { coinId ->
        rateRepository.getCoin(coinId).map { coin -> coinId to coin }
    }
    val toCoinInfo = toCurrency.switchMap { coinId ->
        rateRepository.getCoin(coinId).map { coin -> coinId to coin }
    }

    /**
     * Starts as the single FLOATING type. Only in swap mode, and only once both sides are set,
     * does the pair replace the list with getSwapTypes(from, to). Currency changes made in buy
     * mode never reach it.
     */
    val swapTypes: MediatorLiveData<List<SwapTypeItem>> = MediatorLiveData<List<SwapTypeItem>>().apply {
        value = listOf(SwapTypeItem.FLOATING)
        val swapPair = MediatorLiveData<Pair<String?, String?>>().apply {
            addSource(combinePair(fromCurrency, toCurrency)) { if (isSwap()) value = it }
        }
        val currencies = MediatorLiveData<Pair<String, String>>().apply {
            addSource(swapPair) { (from, to) -> if (from != null && to != null) value = from to to }
        }
        // getSwapTypes is called directly inside map, once for each complete pair.
        addSource(currencies.map { (from, to) -> rateRepository.getSwapTypes(from, to) }) { value = it }
    }
    /** Set once the first list of swap types has been handled (ViewModelObserver). */
    @JvmField var firstSwapTypesChanged = false
    /**
     * Starts with the swap type from the arguments, or FLOATING.
     */
    val swapType: MediatorLiveData<SwapTypeItem> = MediatorLiveData<SwapTypeItem>().apply {
        value = navArgs.swapType ?: SwapTypeItem.FLOATING
        // The initial list of swap types is ignored, later updates may replace the selection.
        var skipFirst = true
        val updatedTypes = MediatorLiveData<List<SwapTypeItem>>().apply {
            addSource(swapTypes) { types -> if (skipFirst) skipFirst = false else value = types }
        }
        // Keeps the current type while the new list still offers it, and otherwise takes the first
        // offered type. With FIXED selected and a new list of FLOATING and CONVERT, the selection
        // becomes FLOATING. An empty list sets null.
        addSource(updatedTypes) { types -> if (value !in types) value = types.firstOrNull() }
    }
    /**
     * Builds the row text. CONVERT gets a title formatted with both currency codes and coloured
     * green from its first "1" to the end. Other types use their plain title.
     */
    val swapDisplay: LiveData<SwapDisplayState> = combineWith(swapType, swapTypes) { item, types ->
        val text: CharSequence
        if (item == SwapTypeItem.CONVERT) {
            val title = resourceProvider.formatString(item.title, fromCurrency.value, toCurrency.value)
            val color = resourceProvider.getColor(R.color.green)
            // Highlights the rate part of the title, which starts at the first "1".
            val start = title.indexOf("1")
            val spannable = SpannableString.valueOf(title)
            spannable.setSpan(ForegroundColorSpan(color), start, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannable
        } else {
            text = resourceProvider.getString(item.title)
        }
        // The number of offered types goes into the state so toSwapType can hide the choice when
        // only FLOATING is offered.
        SwapDisplayState(text, item, types.size)
    }

    /**
     * changedCoin follows the source side always and the target side only in swap mode.
     * selectedCoin drops nulls. For each changed coin, the paired coins and networks are loaded,
     * and the opposite side is moved to the first paired coin when its value is not in the list.
     * For example, with source ETH, paired coins BTC and USDT, and target XRP, the target becomes
     * BTC.
     */
    val coinDetails = run {
        val changedCoin = MediatorLiveData<String>().apply {
            addSource(fromCurrency) { value = it }
            addSource(toCurrency) { if (isSwap()) value = it }
        }
        val selectedCoin = MediatorLiveData<String>().apply {
            addSource(changedCoin) { if (it != null) value = it }
        }
        var detachPaired: (() -> Unit)? = null
        selectedCoin.switchMap { coinId ->
            val details = combineWith(
                rateRepository.getPairedCoins(coinId, isSwap()),
                rateRepository.getCoinNetworks(coinId, isSwap())
            ) { paired, networks -> paired to networks }
            // The other side of the pair follows the coins available for the changed one.
            val target = if (coinId == fromCurrency.value) toCurrency else fromCurrency
            // Removes the listener added for the previous coin before adding the new one.
            // Otherwise an older paired list could keep overriding the other side.
            detachPaired?.invoke()
            val pairedSource = details.map { it.first }
            target.addSource(pairedSource) { paired ->
                if (paired != null && target.value !in paired) target.value = paired.firstOrNull()
            }
            detachPaired = { target.removeSource(pairedSource) }
            details
        }
    }

    /**
     * Always false in buy mode. In swap mode it is true when the reversed pair has swap types:
     * with BTC to ETH, it asks getSwapTypes for ETH to BTC. Nothing is emitted until both sides
     * are set.
     */
    val canSwap: LiveData<Boolean> = run {
        val currencies = MediatorLiveData<Pair<String, String>>().apply {
            addSource(combinePair(fromCurrency, toCurrency)) { (from, to) ->
                if (from != null && to != null) value = from to to
            }
        }
        currencies.map { (from, to) ->
            !isBuy() && rateRepository.getSwapTypes(to, from).isNotEmpty()
        }
    }

    /**
     * switchMap swaps the readiness source when the mode changes. In swap mode the pair is ready
     * once coin details exist and a target is set. In buy mode it is ready once a payment method
     * is selected.
     */
    val isPairReady: LiveData<Boolean> = transferModeLive.switchMap { mode ->
        when (mode) {
            TransferMode.SWAP -> {
                val targetCoin = MediatorLiveData<String>().apply {
                    addSource(toCurrency) { if (isSwap()) value = it }
                }
                combinePair(coinDetails, targetCoin).map { (details, coinId) -> details != null && coinId != null }
            }
            TransferMode.BUY -> selectedMethod.map { it != null }
        }
    }

    /**
     * Each true emission asks for a rate. It is attached only between onResume and onPause.
     */
    private val rateObserver = Observer<Boolean> { ready -> if (ready) requestRateUpdate() }

    /**
     * Built once, on first use, from the navigation source and the passed coin or currency.
     */
    val screenAnalyticsParams by lazy {
        mapOf(
            "source" to navArgs.source?.name,
            "currency" to (navArgs.coin?.id ?: navArgs.currency)
        )
    }

    // The names the observer hub (SwitchingObserver, the "unable to buy/swap" event) reads.
    val currencyFrom: LiveData<String> get() = fromCurrency
    val currencyTo: LiveData<String> get() = toCurrency
    val analyticsTracker: AnalyticsTracker get() = analytics
    val appsflyerParams: Map<String, String?> get() = screenAnalyticsParams

    // --- The state and actions the screen (TransfersFragment) reads under its own names ---

    private val walletCoins: LiveData<List<WalletCoin>> =
        coinRepository.observeWalletCoins(false).asLiveData().map { it.orEmpty() }

    /** The source side's id with the wallet coin that holds it (null when the wallet has none). */
    val sourceWallet: LiveData<Pair<String?, WalletCoin?>> =
        combinePair(fromCurrency, walletCoins).map { (id, wallets) -> id to wallets?.firstOrNull { it.coin.id == id } }

    /** The wallet balance of the target side, or null when the wallet does not hold it. */
    val targetBalance: LiveData<String?> =
        combinePair(toCurrency, walletCoins).map { (id, wallets) ->
            wallets?.firstOrNull { it.coin.id == id }?.walletVolumeNumber?.toPlainString()
        }

    /** The selected swap type as the screen's swap type row shows it: shown while the pair offers a choice. */
    val swapTypeState: LiveData<SwapType> = swapDisplay.map { toSwapType(it.item, it.count) }
    /**
     * Gives the same SwapType mapping of swapDisplay as swapTypeState.
     */
    val swapTypeIcon: LiveData<SwapType> = swapDisplay.map { toSwapType(it.item, it.count) }

    /** The switch arrow is opaque (and clickable) only when the reverse pair can be swapped. */
    val arrowAlpha: LiveData<Float> = canSwap.map { if (it) 1f else 0.5f }

    /** False while a checkout request runs. */
    val checkoutReady = MutableStateFlow(true)

    /**
     * startBuy succeeds this with the request data at the same moment it emits it on
     * riskPageLoadFlow.
     */
    val riskPageLoadTrigger = ResultTrigger<RequestPrimerSessionIdData>()
    val riskPageUnloadTrigger = ResultTrigger<Unit>()
    /** The same steps for the page itself: app.transfers.RiskPageLoadObserver loads it, RiskPageUnloadObserver blanks it. */
    val riskPageLoadFlow = MutableSharedFlow<RequestPrimerSessionIdData>(extraBufferCapacity = 1)
    /**
     * The buffer of one lets tryEmit from non-suspending code hand one value to a collector that
     * is not ready yet. With no subscribers, the value is dropped.
     */
    val riskPageUnloadFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * runCheckout fails this with any error from a checkout step except cancellation.
     */
    val checkoutTrigger = ResultTrigger<Unit>()
    /**
     * Completed by loadAllowedProviders with the provider list or the error from fetching it.
     */
    val allowedProvidersTrigger = ResultTrigger<List<PaymentProvider>>()

    /**
     * Set true when a buy or swap submission starts and false when it ends. setProcessing can also
     * set it.
     */
    val requestInProgress = MutableLiveData(false)
    val contentVisible = MutableLiveData(true)

    /** Why the chosen pair cannot be bought or swapped, or null when it can. */
    val message: LiveData<String?> = MediatorLiveData<String?>().apply {
        // Reacts only in buy mode. A message appears when both sides are chosen and the provider
        // list is loaded but empty. A null list means not loaded yet, so no message is shown.
        addSource(paymentMethods.asLiveData()) { providers ->
            if (isBuy()) {
                val pairChosen = fromCurrency.value != null && toCurrency.value != null
                value = if (pairChosen && providers != null && providers.isEmpty()) {
                    resourceProvider.getString(R.string.unable_buy_to, toCurrency.value)
                } else {
                    null
                }
            }
        }
        // Reacts only in swap mode. Only an explicit false shows the message, and a null value
        // clears it.
        addSource(hasSwapCoins) { hasCoins ->
            if (isSwap()) value = if (hasCoins == false) resourceProvider.getString(R.string.unable_swap_from) else null
        }
    }

    /** The outcome of a step-up authentication: true when it passed. */
    val authTrigger = MutableSharedFlow<Boolean>()

    /** The destination (with its arguments) that waits for the authentication. */
    var pendingAction: Pair<Int, Bundle?>? = null

    /** The current rate as text: the buy quote's rate or the swap estimate's. */
    val rate: LiveData<String?> = MediatorLiveData<String?>().apply {
        // Each source writes only in its own mode, so after a mode switch the earlier text stays
        // until the new mode's source emits.
        addSource(swapRateFlow.asLiveData()) { if (isBuy()) value = it?.toPlainString() }
        addSource(swapResult) { if (isSwap()) value = it?.rate }
    }

    /**
     * Returns Default when no type is selected, or when FLOATING is the only offered option (fewer
     * than two types). Otherwise it returns Bonus with the type's title: FLOATING with two offered
     * types gives Bonus.
     */
    private fun toSwapType(item: SwapTypeItem?, count: Int): SwapType =
        if (item == null || (item == SwapTypeItem.FLOATING && count < 2)) {
            SwapType.Default
        } else {
            SwapType.Bonus(resourceProvider.getString(item.title), null)
        }

    /** Keeps [destinationId] to open once authenticated; a failed authentication drops it. */
    fun setAction(destinationId: Int?, args: Bundle?, confirmed: Boolean) {
        // A missing destination or an unconfirmed authentication clears any kept action.
        pendingAction = if (confirmed && destinationId != null) destinationId to args else null
    }

    /** Loads the payment providers; the screen hands them to [onSuccessAllowedProviders]. */
    fun loadAllowedProviders() {
        // Cancellation is rethrown so that leaving the scope is not reported as a failed load.
        // Every other exception goes to the trigger.
        viewModelScope.launch(exceptionHandler) {
            try {
                allowedProvidersTrigger.succeed(transactionService.getProviders())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                allowedProvidersTrigger.fail(e)
            }
        }
    }

    fun onSuccessAllowedProviders(providers: List<PaymentProvider>) {
        // Providers are cached before the coroutine starts because preselectBuyCoins and
        // updatePaymentProviders read them. Coins are loaded before preselection so resetState can
        // find the coin for coinSelection.
        providerCache.providers = providers.map { it.filteredCopy() }
        viewModelScope.launch(exceptionHandler) {
            providerCache.coins = coinRepository.getCoins()
            preselectCoins()
            if (isBuy()) updatePaymentProviders()
        }
    }

    /** The submit button: a buy goes to the checkout, a swap is made and its result shown. */
    fun onActionClick() {
        // A null mode does nothing.
        when (transferMode.value) {
            TransferMode.BUY -> startBuy()
            TransferMode.SWAP -> viewModelScope.launch(exceptionHandler) {
                // All three values are required. An amount that is not numeric stops the swap
                // without any message.
                val from = fromCurrency.value ?: return@launch
                val to = toCurrency.value ?: return@launch
                val amount = fromAmount?.toBigDecimalOrNull() ?: return@launch
                // Logs the swap button interaction before the request. Progress is then shown
                // until the finally block.
                trackSwapFlow(true, false)
                requestInProgress.value = true
                try {
                    // Exceptions from createSwap end up in the coroutine's exception handler after
                    // the finally block resets the progress flag.
                    val tx = rateRepository.createSwap(from, to, amount, swapResult.value, swapType.value)
                    // Emitted before the completion navigation. The completion arguments prefer
                    // the transaction's own amounts and rate, and fall back to the typed amount
                    // and the current estimate.
                    navigationEvents.emit(Unit)
                    // The keys SwapCompleteFragmentArgs reads.
                    val args = bundleOf(
                        "sourceCode" to from, "targetCode" to to, "sourceAmount" to (tx.fromAmount ?: amount).toPlainString(),
                        "targetAmount" to (tx.toAmount?.toPlainString() ?: swapResult.value?.amountTo.orEmpty()),
                        "rate" to (tx.exchangeRate ?: swapResult.value?.rate)
                    )
                    events.emit(NavigationAction.Navigate(R.id.swapCompleteFragment, args))
                } finally {
                    requestInProgress.value = false
                }
            }
            else -> Unit
        }
    }

    fun startBuy() {
        // Method, provider and both currencies are required. When one is missing the buy returns
        // before requestInProgress is set.
        val methodId = selectedMethod.value?.id ?: return
        val providerId = selectedProvider.value?.providerId ?: return
        val from = fromCurrency.value ?: return
        val to = toCurrency.value ?: return
        requestInProgress.value = true
        // With a checkout provider, the order waits for the risk page's session id. Otherwise an
        // order is made at once.
        if (isCheckoutAvailable()) {
            // The risk page makes a device session id with the checkout's public key; it comes
            // back through getPrimerSessionId.
            riskPageLoadTrigger.succeed(
                RequestPrimerSessionIdData(
                    resourceProvider.getString(R.string.checkout_com_key),
                    methodId,
                    providerId,
                    to,
                    fromAmount.orEmpty(),
                    toAmount.orEmpty(),
                    from
                ).also { riskPageLoadFlow.tryEmit(it) }
            )
        } else {
            // Passing false for the last argument sends processCheckout down the web path, which
            // emits a Redirect result.
            runCheckout { processCheckout(methodId, null, null, to, null, false) }
        }
    }

    /** The risk page made [sessionId] for [data]: the order is created with it as the reference. */
    fun getPrimerSessionId(data: RequestPrimerSessionIdData, sessionId: String) {
        // The unload signals run only after the checkout result has been emitted. A failure before
        // that goes to checkoutTrigger instead.
        runCheckout {
            val result = buildPaymentParams(data.methodId, null, null, data.targetCode, null, data.code, sessionId)
            paymentEvents.emit(result)
            riskPageUnloadTrigger.succeed(Unit)
            riskPageUnloadFlow.tryEmit(Unit)
        }
    }

    /**
     * checkoutReady stays false while the block runs. The finally block restores checkoutReady and
     * clears requestInProgress on success, failure and cancellation alike.
     */
    private fun runCheckout(block: suspend () -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            checkoutReady.value = false
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                checkoutTrigger.fail(e)
            } finally {
                checkoutReady.value = true
                requestInProgress.value = false
            }
        }
    }

    /** Opens the payment method chooser for the chosen pair; the pick comes back under 12344. */
    fun showPaymentChooser() {
        // Needs loaded providers and a selected provider, and otherwise does nothing.
        val providers = paymentMethods.value ?: return
        val provider = selectedProvider.value ?: return
        val args = bundleOf(
            "providers" to providers.toTypedArray(),
            "selectedProvider" to provider,
            "source" to fromCurrency.value,
            "target" to toCurrency.value,
            "sourceAmount" to fromAmount.orEmpty(),
            "requestId" to 12344
        )
        viewModelScope.launch { events.emit(NavigationAction.Navigate(R.id.paymentChooserFragment, args)) }
    }

    /**
     * Opens the picker of one side ([from]: the source side, under 12345, else the target side,
     * under 12346). A buy's source side is the fiat chooser.
     */
    fun showCurrencyPicker(from: Boolean = true, amount: String? = null) {
        // The two request ids let the caller tell which side a picked result belongs to.
        val requestId = if (from) 12345 else 12346
        // A buy's source side is fiat, so it gets the chooser built from the provider currencies.
        // Every other case opens the swap picker with both codes, a flag that is true for the
        // target side, the request id and the picker mode.
        val action = if (isBuy() && from) {
            NavigationAction.Navigate(
                R.id.currencyChooserFragment,
                bundleOf(
                    "currencies" to getCurrencyPickerItems().toTypedArray(),
                    "requestId" to requestId,
                    "code" to fromCurrency.value.orEmpty(),
                    "isTo" to false
                )
            )
        } else {
            NavigationAction.Navigate(
                R.id.swapCurrencyPickerFragment,
                SwapCurrencyPickerFragmentArgs(
                    fromCurrency.value.orEmpty(),
                    toCurrency.value.orEmpty(),
                    !from,
                    requestId,
                    navArgs.pickerMode
                ).toBundle()
            )
        }
        // [amount] is the target side's amount: the amount quoted and ordered stays the typed source amount.
        viewModelScope.launch { events.emit(action) }
    }

    /**
     * Turns each accepted result type into an id. Any other type gives null, and the callers then
     * ignore the result.
     */
    private fun pickedId(result: Any?): String? = when (result) {
        is String -> result
        is Coin -> result.id
        is WalletCoin -> result.coin.id
        is CurrencyPickerItem -> result.code
        is SwapCurrencyPickerFragment.SelectionResult -> result.query
        else -> null
    }

    /**
     * In a buy the fiat choice is also saved. resetState runs before providers are refreshed and a
     * rate is requested, so no stale quote is left in place.
     */
    fun onSourceCurrencyPicked(result: Any?) {
        val id = pickedId(result) ?: return
        fromCurrency.value = id
        if (isBuy()) selectionStore.setFiatCurrency(id)
        resetState()
        if (isBuy()) updatePaymentProviders()
        requestRateUpdate()
    }

    fun onTargetWalletPicked(result: Any?) {
        // Goes through selectCurrency, which ignores ids that are fiat codes in the currency
        // picker.
        pickedId(result)?.let { selectCurrency(it) }
    }

    fun onWalletCreated(result: Any?) {
        pickedId(result)?.let { selectCurrency(it) }
    }

    /**
     * A picked coin is treated like a source-side pick.
     */
    fun onCoinPicked(result: Any?) = onSourceCurrencyPicked(result)

    /**
     * Results that are not a SwapTypeItem are ignored. A valid type clears the quote and requests
     * a new rate.
     */
    fun onSwapTypePicked(result: Any?) {
        val type = result as? SwapTypeItem ?: return
        swapType.value = type
        resetState()
        requestRateUpdate()
    }

    /**
     * The card form's outcome (request 15151, posted as it closes): a [BuyFormResult] whose status
     * the buy-complete observer acts on (BuyCompleteJob hands it on).
     */
    fun onPaymentProviderPicked(result: Any?) {
        val state = result as? BuyFormResult ?: return
        // The job runs in viewModelScope with this view model, so it stops when the view model is
        // cleared.
        viewModelScope.launch(exceptionHandler) { BuyCompleteJob(this@TransfersViewModel, state).run() }
    }

    /** The outcomes of finished card payments, for app.transfers.BuyCompleteObserver. */
    val buyCompleteFlow = MutableSharedFlow<BuyFormResult>()

    /** [inProgress] keeps the buy button waiting (while the complete screen opens); [done] ends the checkout request. */
    fun setProcessing(inProgress: Boolean, done: Boolean) {
        // requestInProgress follows inProgress directly. checkoutReady is only ever set to true
        // here, never back to false.
        requestInProgress.value = inProgress
        if (done) checkoutReady.value = true
    }

    /**
     * A chooser result may carry a provider: a null provider keeps the current one, while the
     * method is always taken. Any other result type returns before the reset.
     */
    fun onPaymentMethodPicked(result: Any?) {
        when (result) {
            is PaymentChooserAdapter.PaymentChooserResult -> {
                result.paymentProvider?.let { selectedProvider.value = it }
                selectedMethod.value = result.method
            }
            is PaymentMethod -> selectedMethod.value = result
            else -> return
        }
        resetState()
        requestRateUpdate()
        showVerificationDialogIfNeed()
    }

    /** True while the buy cannot go on: no payment method for the pair or a verification pending. */
    fun isValid(): Boolean = isBuy() && (selectedMethod.value == null || isVerificationRequired())

    /** Takes the typed source amount as the amount the rate is asked for. */
    fun syncAmounts(source: CharSequence?, target: CharSequence?) {
        // toPlainString keeps the amount out of exponent notation when it is stored as text.
        val amount = AmountTextWatcher.parser.parse(source)
        fromAmount = amount.toPlainString()
        coinAvailability.value = amount
    }

    /**
     * Preselects coins on each mode emission, including the one that arrives when the observer is
     * attached in onResume.
     */
    private val modeObserver = Observer<TransferMode> {
        viewModelScope.launch(exceptionHandler) { preselectCoins() }
    }
    private val amountObserver = Observer<BigDecimal> { requestRateUpdate() }
    /**
     * amountObserver listens to this debounced copy of coinAvailability rather than to each typed
     * change.
     */
    private val debouncedAmount = coinAvailability.debounce(1500L, viewModelScope)

    /**
     * With a null mode both checks return false.
     */
    fun isSwap() = transferMode.value == TransferMode.SWAP

    fun isBuy() = transferMode.value == TransferMode.BUY

    /**
     * A buy with a checkout provider needs identity verification when a dialog is pending
     * or the KYC status cannot be obtained.
     */
    fun isVerificationRequired(): Boolean =
        isBuy() && isCheckoutAvailable() &&
            (verificationDialogType.value != null || userRepository.getKycStatus() == KycLevel.UNAVAILABLE)

    /**
     * Checks whether the selected provider uses the checkout integration.
     */
    fun isCheckoutAvailable(): Boolean =
        selectedProvider.value?.providerId == PRIMARY_CHECKOUT_PROVIDER_ID ||
            (BUILD_BRAND == PARTNER_BRAND && selectedProvider.value?.providerId == PARTNER_CHECKOUT_PROVIDER_ID)

    /**
     * Takes the first emitted wallet list. A buy ignores the wallets and uses the cached providers
     * instead.
     */
    suspend fun preselectCoins() {
        val mode = transferMode.value ?: return
        val wallets = coinRepository.observeWalletCoins(false).first().orEmpty()
        when (mode) {
            TransferMode.SWAP -> preselectSwapCoins(wallets)
            TransferMode.BUY -> preselectBuyCoins()
        }
    }

    /**
     * Collects the user's KYC data and, when it is complete enough, creates the order
     * for the in-app checkout.
     */
    suspend fun buildPaymentParams(
        fiat: Int,
        address: String?,
        tagOrMemo: String?,
        coinId: String?,
        network: String?,
        currency: String?,
        reference: String?
    ): PaymentResult {
        // Reads the user's current value once. A missing user counts as missing every field.
        val user = userRepository.observeUser().value?.kycUser
        val hasEmail = isFilled(user?.email)
        val hasName = user != null && isFilled(user.firstName) && isFilled(user.lastName)
        val hasAddress = user != null && hasName && isFilled(user.city) && isFilled(user.zip) &&
            isFilled(user.address1) && isFilled(user.country)
        // An order is made only with email, first and last name, and either a full address or the
        // flag that makes the address optional. With email and name but no city and the flag off,
        // no order is made and needsVerification is true.
        val needsVerification =
            !(hasEmail && hasName && (hasAddress || featureFlags.isAddressVerificationOptional()))
        val session = if (needsVerification) {
            null
        } else {
            transactionService.createOrder(address, fiat, tagOrMemo, currency, network, coinId, reference, selectedProvider.value?.providerId, fromAmount)
        }
        // The button interaction is logged as successful even when verification is still needed
        // and no order was created.
        trackBuyFlow(true, false)
        // substringAfter returns the whole URL when the marker is missing. A URL ending in
        // clientToken=abc gives abc, and no order gives null.
        val clientToken = session?.url?.substringAfter("clientToken=")
        return PaymentResult.Checkout(
            user,
            currency,
            tagOrMemo,
            network,
            coinId,
            clientToken,
            session?.sessionId,
            hasAddress,
            needsVerification
        )
    }

    /**
     * Needs a source currency. True for the last argument emits in-app card parameters and posts
     * checkoutLaunched. False creates a web order, logs the redirect and emits the Redirect
     * result.
     */
    suspend fun processCheckout(
        fiat: Int,
        address: String?,
        tagOrMemo: String?,
        coinId: String?,
        network: String?,
        bankAccountId: Boolean
    ) {
        val currency = fromCurrency.value ?: return
        try {
            if (bankAccountId) {
                val publicKey = resourceProvider.getString(R.string.checkout_com_key)
                checkoutEvents.emit(CheckoutComParams(publicKey, fiat, address, tagOrMemo, coinId, network, currency))
            } else {
                val result = processCheckoutWeb(fiat, address, tagOrMemo, coinId, network, currency)
                trackPaymentRedirect()
                paymentEvents.emit(result)
                return
            }
            checkoutLaunched.postValue(true)
        } catch (e: Exception) {
            trackBuyFlow(false, false)
            throw e
        }
    }

    /**
     * Picks a default coin for the swap: a wallet coin first, then BTC, ETH or the first coin.
     */
    suspend fun selectDefaultCoin() {
        // Tries a wallet coin first, then BTC, then ETH, then any coin. postValue makes it
        // callable from any thread. With no coins at all it only posts false to hasSwapCoins.
        val coins = coinRepository.getCoins()
        val coin = coins.firstOrNull { it.isWallet }
            ?: coins.firstOrNull { it.id == BTC_COINID }
            ?: coins.firstOrNull { it.id == ETH_COINID }
            ?: coins.firstOrNull()
        val coinId = coin?.id
        if (coinId != null) {
            transferMode.postValue(TransferMode.SWAP)
            fromCurrency.postValue(coinId)
            hasSwapCoins.postValue(true)
        } else {
            hasSwapCoins.postValue(false)
        }
    }

    /**
     * Preselects the source currency as the wallet coin with the highest volume
     * and the target currency as the next best coin, falling back to BTC or ETH.
     */
    suspend fun preselectSwapCoins(wallets: List<WalletCoin>) {
        // The source becomes the wallet coin with the largest positive USD volume that is not the
        // target. If none qualifies it falls back to BTC, or to ETH when the target is BTC. For
        // example, with BTC and ETH both at zero and no target, the source falls back to BTC.
        var fromId: String? = fromCurrency.value
        var preselected = false
        if (fromId == null) {
            val coin = wallets.asSequence()
                .filterNot { it.coin.id == toCurrency.value }
                .maxByOrNull { it.walletUsdVolumeNumber }
                ?.takeIf { it.walletUsdVolumeNumber.isPositive() }
                ?: if (toCurrency.value != BTC_COINID) {
                    wallets.firstOrNull { it.coin.id == BTC_COINID }
                } else {
                    wallets.firstOrNull { it.coin.id == ETH_COINID }
                }
            if (coin != null) {
                fromId = coin.coin.id
                // LiveData setValue must run on the main thread, so the assignment switches to
                // Dispatchers.Main.
                withContext(Dispatchers.Main) { fromCurrency.value = fromId }
                preselected = true
            }
        }

        // The target follows the same rule while excluding the source, and falls back to ETH, or
        // to BTC when the source is ETH. In the example above, ETH has zero volume, so the target
        // falls back to ETH.
        if (toCurrency.value == null) {
            var toCoin = wallets.asSequence()
                .filterNot { it.coin.id == fromId }
                .maxByOrNull { it.walletUsdVolumeNumber }
                ?.takeIf { it.walletUsdVolumeNumber.isPositive() }
            if (toCoin == null) {
                toCoin = if (fromId != ETH_COINID) {
                    wallets.firstOrNull { it.coin.id == ETH_COINID }
                } else {
                    wallets.firstOrNull { it.coin.id == BTC_COINID }
                }
            }
            if (toCoin != null) {
                withContext(Dispatchers.Main) { toCurrency.value = toCoin?.coin?.id }
                preselected = true
            }
        }

        // Quote state is cleared and a rate requested only when a side was actually set here.
        if (!preselected) return
        withContext(Dispatchers.Main) {
            resetState()
            requestRateUpdate()
        }
    }

    /**
     * Creates the order and returns the data for a web checkout.
     */
    suspend fun processCheckoutWeb(
        fiat: Int,
        address: String?,
        tagOrMemo: String?,
        coinId: String?,
        network: String?,
        currency: String?,
    ): PaymentResult {
        // A web order carries no reference. Its URL and order id go into the Redirect result.
        val session = transactionService.createOrder(
            address,
            fiat,
            tagOrMemo,
            currency,
            network,
            coinId,
            null, selectedProvider.value?.providerId, fromAmount
        )
        trackBuyFlow(true, false)
        return PaymentResult.Redirect(tagOrMemo, network, session.url, session.orderId)
    }

    fun showVerificationDialogIfNeed() {
        // Only a checkout provider can lead to the verification screen.
        if (isCheckoutAvailable()) {
            viewModelScope.launch(exceptionHandler) {
                // The dialog type is read after the wait, so a type emitted during those 500 ms is
                // used.
                delay(500L)
                val type = verificationDialogType.value
                if (type != null) {
                    navigationCommands.emit(
                        NavigationCommand.To(
                            R.id.verificationFragment,
                            VerificationFragmentArgs(type, NavigationSource.MAIN).toBundle()
                        )
                    )
                }
            }
        }
    }

    fun scheduleRateUpdate(delayMs: Long) {
        cancelRateUpdate()
        // The job runs in GlobalScope on IO, so it is not cancelled with viewModelScope. onCleared
        // cancels it explicitly.
        rateUpdateJob = GlobalScope.launch(Dispatchers.IO + backgroundExceptionHandler) {
            delay(delayMs)
            rateEvents.emit(Unit)
        }
    }

    fun cancelRateUpdate() {
        rateUpdateJob?.cancel()
    }

    fun sendBuyAnalytics(
        success: Boolean,
        event: String,
        isFromMainScreen: Boolean
    ) {
        // A null value becomes the text "null" in the parameters.
        val from = fromCurrency.value
        val to = toCurrency.value

        val params = mapOf(
            "success" to success,
            "from_currency" to from.toString(),
            "to_currency" to to.toString(),
            "from_amount" to fromAmount.toString(),
            "to_amount" to toAmount.toString(),
            "provider" to selectedProvider.value.toString(),
            "method" to selectedMethod.value.toString()
        )
        // transaction_type Buy is added only when the screen was opened from the main source.
        analytics.track(
            event,
            params + if (isFromMainScreen) mapOf("transaction_type" to "Buy") else emptyMap()
        )
    }

    fun trackBuyFlow(success: Boolean, isStatusEvent: Boolean) {
        val fromMain = navArgs.source == NavigationSource.MAIN
        // The event name depends on the source and the event kind. From MAIN, a button event is
        // wl_buy_swap_flow_buy_button_interaction, and from elsewhere a status event is
        // wl_buy_flow_status.
        val trackEvent = if (fromMain) {
            if (isStatusEvent) "wl_buy_swap_flow_status" else "wl_buy_swap_flow_buy_button_interaction"
        } else {
            if (isStatusEvent) "wl_buy_flow_status" else "wl_buy_flow_buy_button_interaction"
        }
        sendBuyAnalytics(success, trackEvent, navArgs.source == NavigationSource.MAIN)
    }

    /**
     * Sends the same pair, amount, provider and method fields as sendBuyAnalytics, without success
     * or transaction type.
     */
    fun trackPaymentRedirect() {
        val from = fromCurrency.value
        val to = toCurrency.value

        val params = mapOf(
            "from_currency" to from.toString(),
            "to_currency" to to.toString(),
            "from_amount" to fromAmount.toString(),
            "to_amount" to toAmount.toString(),
            "provider" to selectedProvider.value.toString(),
            "method" to selectedMethod.value.toString()
        )
        analytics.track("wl_payment_provider_redirection", params)
    }

    fun sendSwapAnalytics(
        success: Boolean,
        event: String,
        isFromMainScreen: Boolean
    ) {
        val from = fromCurrency.value
        val to = toCurrency.value
        val swapTypeValue = swapType.value

        // CONVERT is logged as convert and every other type as swap. rate_type is market only for
        // FLOATING, so a null type is logged as fixed.
        val operationName = if (swapTypeValue == SwapTypeItem.CONVERT) "convert" else "swap"
        val rateType = if (swapTypeValue == SwapTypeItem.FLOATING) "market" else "fixed"

        val eventProps = mapOf(
            "success" to success,
            "from_currency" to from.toString(),
            "to_currency" to to.toString(),
            "from_amount" to fromAmount.toString(),
            "to_amount" to toAmount.toString(),
            "operation" to operationName,
            "rate_type" to rateType
        )
        // transaction_type Swap is added only when the screen was opened from the main source.
        analytics.track(
            event,
            eventProps + if (isFromMainScreen) mapOf("transaction_type" to "Swap") else emptyMap()
        )
    }

    fun trackSwapFlow(success: Boolean, isStatusEvent: Boolean) {
        val fromMain = navArgs.source == NavigationSource.MAIN
        // The same event table as trackBuyFlow, with swap names. The status event from MAIN is
        // shared with buy: wl_buy_swap_flow_status.
        val trackEvent = if (fromMain) {
            if (isStatusEvent) "wl_buy_swap_flow_status" else "wl_buy_swap_flow_swap_button_interaction"
        } else {
            if (isStatusEvent) "wl_swap_flow_status" else "wl_swap_flow_swap_button_interaction"
        }
        sendSwapAnalytics(success, trackEvent, navArgs.source == NavigationSource.MAIN)
    }

    suspend fun updateRateBuy(amount: String?): String? {
        // The pair, a provider and a method are all required. Any missing one returns null before
        // flags or quotes change.
        val from = fromCurrency.value ?: return null
        val to = toCurrency.value ?: return null
        val providerId = selectedProvider.value?.providerId ?: return null
        val methodId = selectedMethod.value?.id ?: return null

        // Runs only while no suggestion is set. With the pair's limit min at 50, a buy suggests
        // 200, while a min of 500 suggests 500. The mode here comes from the arguments, not from
        // transferMode.
        if (customRate.value == null) {
            val limit = selectedMethod.value?.limits?.firstOrNull { it.from == from && it.to == to }
            val minAmount = limit?.min?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            // A buy starts with at least 200 as the suggested amount.
            val minBuyAmount = BigDecimal(200)
            if (resolveTransferMode() == TransferMode.BUY && minBuyAmount > minAmount) {
                customRate.postValue(minBuyAmount.toString())
            } else {
                customRate.postValue(minAmount.toString())
            }
        }
        isUpdatingRateLive.postValue(false)
        // Refreshes the verification dialog type for checkout providers before any quote is made.
        if (isCheckoutAvailable()) {
            verificationDialogType.emit(quoteService.getVerificationDialogType())
        }

        val limit = selectedMethod.value?.limits?.firstOrNull { it.from == from && it.to == to }
        val minAmount = limit?.min?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val maxAmount = limit?.max?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (amount == null) return null
        val requested = amount.toBigDecimalOrNull() ?: return null
        // The amount is clamped to the pair limit. With min 50 and max 1000: 20 gives 50, 300
        // gives 300, and 5000 gives 1000. With no matching limit both bounds are zero, so any
        // positive amount maps to a null max and no quote is made.
        val quoteAmount = when {
            requested < minAmount -> limit?.min
            requested <= maxAmount -> requested.toString()
            else -> limit?.max
        }

        val quotes = if (quoteAmount == null) {
            null
        } else {
            transactionService.getQuotes(providerId, methodId, from, to, quoteAmount)
        }
        // Only the quote for the selected method counts. Its rate is emitted only when it parses.
        val quote = quotes?.quotes?.firstOrNull { it.methodId == selectedMethod.value?.id }
        quote?.rate?.toBigDecimalOrNull()?.let { swapRateFlow.emit(it) }
        // The next refresh is scheduled even when no quote was found.
        scheduleRateUpdate(3000L)
        return quote?.amount?.toPlainString()
    }

    suspend fun updateRateSwap(amount: String?): String? {
        val from = fromCurrency.value ?: return null
        val to = toCurrency.value ?: return null

        // A failed limits request does not stop the estimate: it runs without bounds.
        val limits = try {
            rateRepository.getSwapLimits(from, to, swapType.value)
        } catch (e: Throwable) {
            null
        }
        if (limits != null) {
            amountLimits.value = limits
        }
        isUpdatingRateLive.postValue(false)

        val minAmount = limits?.min?.toBigDecimalOrNull()
        val maxAmount = limits?.max?.toBigDecimalOrNull()
        // The amount is made positive and clamped, and a null bound means no limit on that side.
        // With min 0.01 and max 10: -0.5 gives 0.5 and 20 gives 10. A result of zero returns null.
        val requested = amount?.let {
            BigDecimal(it).abs().coerceIn(minAmount, maxAmount).takeIf { value -> value.isPositive() }
        } ?: return null

        val rate = try {
            rateRepository.getSwapRate(from, to, requested, swapType.value)
        } catch (e: Throwable) {
            // Only an API error with code 400 is reported. Every other failure gives no estimate
            // without a message.
            if (e is ApiException && e.code == 400) {
                exceptionHandler.handleException(viewModelScope.coroutineContext, e)
            }
            null
        }

        // An estimate without rate text is dropped, and no refresh is scheduled for it.
        if (isFilled(rate?.rate)) {
            swapResult.value = rate
            scheduleRateUpdate(10000L)
            return rate?.toAmount
        }
        return null
    }

    override suspend fun updateRate(amount: String?): String? {
        val rate = when (transferMode.value) {
            TransferMode.SWAP -> updateRateSwap(amount)
            TransferMode.BUY -> updateRateBuy(amount)
            else -> null
        }
        // Loading ends after either path, even when no rate was returned.
        isRateLoading.postValue(false)
        return rate
    }

    fun resolveTransferMode() = when (navArgs.pickerMode) {
        PickerMode.SWAP, PickerMode.SWAP_INVERSED -> TransferMode.SWAP
        else -> TransferMode.BUY
    }

    /**
     * Ids that are fiat codes in the currency picker are ignored. The picker list is empty while
     * no target is set, so that check only applies once a target exists.
     */
    fun selectCurrency(value: String) {
        if (getCurrencyPickerItems().any { it.code == value }) return
        toCurrency.value = value
        resetState()
        requestRateUpdate()
        if (isBuy()) {
            updatePaymentProviders()
            showVerificationDialogIfNeed()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The refresh job does not live in viewModelScope, so it is cancelled here. Only the mode
        // observer is removed here, while onPause removes all three.
        cancelRateUpdate()
        transferModeLive.removeObserver(modeObserver)
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pairs with onResume. Removing the observers here stops typed amounts and pair changes
        // from requesting rates while paused.
        transferModeLive.removeObserver(modeObserver)
        isPairReady.removeObserver(rateObserver)
        debouncedAmount.removeObserver(amountObserver)
    }

    override fun onResume(owner: LifecycleOwner) {
        // observeForever ignores lifecycle, so each observer added here must be removed in
        // onPause.
        transferModeLive.observeForever(modeObserver)
        isPairReady.observeForever(rateObserver)
        debouncedAmount.observeForever(amountObserver)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Preselection runs on each start, but it fills only empty sides.
        viewModelScope.launch(exceptionHandler) {
            preselectCoins()
        }
        if (navArgs.amount != null) {
            fromAmount = navArgs.amount
        }
        if (navArgs.currency != null) {
            requestRateUpdate()
        }
    }

    /**
     * Keeps the selected provider and method when they support the current pair,
     * otherwise picks the first provider and method that do.
     */
    fun updatePaymentProviders() {
        val cache = providerCache
        val from = fromCurrency.value
        val to = toCurrency.value
        var provider = selectedProvider.value
        val method = selectedMethod.value

        // With no cached providers nothing is selected. A method that lists the source as fiat and
        // the target as crypto is kept with its provider. Otherwise the current provider is kept
        // while it supports the pair, or the first provider that does is taken, and its first
        // method listing both currencies becomes the selection.
        val selection: Pair<PaymentProvider?, PaymentMethod?> = when {
            cache.providers == null -> Pair(null, null)
            method != null &&
                method.fiatCurrencies?.map { it.code }?.contains(from) == true &&
                method.cryptoCurrencies?.map { it.code }?.contains(to) == true -> Pair(provider, method)
            else -> {
                if (!cache.supportsPair(from, to, provider?.methods ?: emptyList())) {
                    provider = cache.providers?.firstOrNull { cache.supportsPair(from, to, it.methods) }
                }
                Pair(
                    provider,
                    provider?.methods?.firstOrNull { candidate ->
                        candidate.cryptoCurrencies?.any { it.code == to } == true &&
                            candidate.fiatCurrencies?.any { it.code == from } == true
                    }
                )
            }
        }

        val newFrom = fromCurrency.value
        val newTo = toCurrency.value
        // Empty when a side is missing, but null when providers are not cached, which keeps
        // message from showing.
        val availableProviders = if (newFrom == null || newTo == null) {
            emptyList()
        } else {
            cache.providers?.filter { cache.supportsPair(newFrom, newTo, it.methods) }
        }
        // A null provider leaves the previous provider in place, while the method is always
        // replaced, even with null.
        selection.first?.let { selectedProvider.value = it }
        selectedMethod.value = selection.second
        paymentMethods.value = availableProviders
    }

    fun getCurrencyPickerItems(): List<CurrencyPickerItem> {
        val cache = providerCache
        val to = toCurrency.value ?: return emptyList()
        // Collects every fiat currency of every method, one per code, sorted by name and then by
        // code.
        val fiatCurrencies = cache.providers
            ?.flatMap { it.methods ?: emptyList() }
            ?.flatMap { it.fiatCurrencies ?: emptyList() }
            ?.distinctBy { it.code }
            ?.sortedWith(compareBy({ it.name }, { it.code }))
            ?: emptyList()
        // Entries with a null code are dropped. An entry is available when some method lists both
        // that fiat and the current target. An empty target list is returned while no target is
        // set.
        return fiatCurrencies.filter { it.code != null }.map { fiat ->
            val isAvailable = cache.providers
                ?.flatMap { it.methods ?: emptyList() }
                ?.any { method ->
                    method.fiatCurrencies?.map { it.code }?.contains(fiat.code) == true &&
                        method.cryptoCurrencies?.map { it.code }?.contains(to) == true
                } == true
            CurrencyPickerItem(fiat.code!!, fiat.name ?: fiat.code!!, isAvailable)
        }
    }

    fun resetState() {
        // The loading flags are posted, but the other fields are set directly, so this must run on
        // the main thread.
        isRateLoading.postValue(true)
        isUpdatingRateLive.postValue(true)
        amountError.value = null
        swapResult.value = null
        amountLimits.value = null
        swapRateFlow.value = null
        coinSelection.value = providerCache.coins?.firstOrNull { it.id == toCurrency.value }
    }

    /**
     * Preselects the saved fiat currency (or the first supported one) as the source
     * and the first crypto currency of the first provider as the target.
     */
    suspend fun preselectBuyCoins() {
        // The saved fiat is used when any provider's method supports it. Otherwise the first fiat
        // of the first provider with methods is used, and the choice is saved back.
        val providers = providerCache.providers
        var preselected = false

        if (fromCurrency.value == null) {
            val fiat = if (providers != null) {
                val savedFiat = selectionStore.getFiatCurrency()
                val isSupported = providers.any { provider ->
                    provider.methods?.any { method ->
                        method.fiatCurrencies?.any { it.code == savedFiat } == true
                    } == true
                }
                (if (isSupported) savedFiat else null)
                    ?: providers.firstOrNull { !it.methods.isNullOrEmpty() }
                        ?.methods?.firstOrNull()
                        ?.fiatCurrencies?.firstOrNull()
                        ?.code
            } else {
                null
            }
            if (fiat != null) {
                selectionStore.setFiatCurrency(fiat)
                withContext(Dispatchers.Main) { fromCurrency.value = fiat }
                preselected = true
            }
        }

        if (toCurrency.value == null) {
            // The target is the first crypto of the first method of the first provider with
            // methods. With the KYC flag on, only wallet currencies count.
            val crypto = if (providers != null) {
                val provider = providers.firstOrNull { !it.methods.isNullOrEmpty() }
                var cryptoCurrencies = provider?.methods?.firstOrNull()?.cryptoCurrencies
                if (featureFlags.isKycEnabled()) {
                    // Uses the current value of wallet currencies, and an absent value counts as
                    // none.
                    val walletCurrencies = coinRepository.observeWalletCurrencies().value ?: emptyList()
                    cryptoCurrencies = cryptoCurrencies?.filter { walletCurrencies.contains(it.code) }
                }
                cryptoCurrencies?.firstOrNull()?.code
            } else {
                null
            }
            if (crypto != null) {
                withContext(Dispatchers.Main) { toCurrency.value = crypto }
                preselected = true
            }
        }

        // The quote is cleared, providers refreshed and a rate requested only when a side was
        // filled here.
        if (!preselected) return
        withContext(Dispatchers.Main) {
            resetState()
            updatePaymentProviders()
            requestRateUpdate()
        }
    }

    private companion object {
        private const val PRIMARY_CHECKOUT_PROVIDER_ID = "7"

        private const val PARTNER_CHECKOUT_PROVIDER_ID = "9"

        private const val BUILD_BRAND = "brand-one"

        private const val PARTNER_BRAND = "brand-two"

        private const val BTC_COINID = "BTC"

        private const val ETH_COINID = "ETH"

        /**
         * The SavedStateHandle keys for transferMode and isSwitched.
         */
        private const val KEY_TRANSFER_MODE = "KEY_TRANSFER_MODE"
        private const val KEY_SWITCHED = "KEY_SWITCHED"
    }
}
