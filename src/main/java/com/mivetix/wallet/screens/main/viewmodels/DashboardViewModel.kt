/*
 * Holds the wallet dashboard screen's state and keeps most of it in SavedStateHandle-backed
 * LiveData so it survives process death. Owned coins from CoinsRepository2 pass through
 * walletsFlow. It builds a CoinSelection: the sorted wallet coins, or, when there are none, the
 * ids of available coins that have icons. As a side effect it also computes and stores the total
 * balance and total change, and the init block collects the result into dashboard. Ticker and
 * candle subscriptions are built from trackedCoins, so visibleCoins must be set, or updateTickers
 * left to fill it, before they are sent. The getter-only properties near the end return the same
 * objects as the properties they read.
 */
package com.mivetix.wallet.screens.main.viewmodels

import app.staking2.StakingAction
import app.dashboard2.DashboardMapper
import app.dashboard2.updateStaking
import app.dashboard2.updateTransactions
import analytics.AnalyticsTracker
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import app.auth.OtpService
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.market.MarketFilter
import app.config.FeatureFlags
import dagger.hilt.android.lifecycle.HiltViewModel
import app.dashboard.ChartHolder
import app.dashboard.CryptoComparator
import app.dashboard.UsdVolumeComparator
import app.dashboard.WalletRepositoryHolder
import app.extensions.counterpartStablecoin
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.kyc2.KycDataSource
import app.model2.ChartViewConfig
import app.model2.CoinSelection
import app.model2.EmptyChartType
import app.balance.CoinBalance
import app.crypto.CryptoRepository
import app.settings.AppSettings
import staking.StakingRepository
import app.support.CoinIconLoader
import app.support.CurrencySymbolProvider
import app.support.ErrorHandler
import app.support.MoneyFormatter
import app.support.Resource
import app.support.ResourceStrings
import app.auth.SingleLiveEvent
import app.transaction.view.TransactionDisplayMapper
import app.user.UserRepository
import app.kyc.verification.VerificationUseCase
import androidx.lifecycle.LiveData
import app.model2.StakingSection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow

/**
 * Hilt supplies every constructor argument. chartHolder, otpService, userRepository,
 * savedStateHandle and errorHandler are plain parameters, not properties, so they can only be read
 * in initializers or passed to BaseViewModel.
 */
@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class DashboardViewModel @Inject constructor(
    val authPreferences: CryptoRepository,
    val coinsRepository: CoinsRepository2,
    val settings: AppSettings,
    val authService: AuthService,
    val iconLoader: CoinIconLoader,
    val transactionDisplayMapper: TransactionDisplayMapper,
    val stakingRepository: StakingRepository,
    val kycDataSource: KycDataSource,
    val walletRepositoryHolder: WalletRepositoryHolder,
    val analyticsTracker: AnalyticsTracker,
    val featureFlags: FeatureFlags,
    val resourceStrings: ResourceStrings,
    val verificationUseCase: VerificationUseCase,
    chartHolder: ChartHolder,
    otpService: OtpService,
    userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, errorHandler, false) {

    val authState = authService.authState

    /**
     * Holds the summed USD volume (null when wallets are not ready), its display text and the
     * number of owned coins; walletsFlow writes it on every owned-coins emission.
     */
    val totalBalance = savedStateHandle.getLiveData<Triple<BigDecimal?, String, Int>>(KEY_TOTAL_BALANCE)

    /**
     * The default built from settings.walletDisplayType2 is used only when the handle has no saved
     * value under this key.
     */
    val walletChartConfig = savedStateHandle.getLiveData<ChartViewConfig>(
        KEY_TOTAL_WALLET_DISPLAY_TYPE,
        ChartViewConfig(settings.walletDisplayType2, true, true)
    )

    /**
     * Holds the change text, the change-to-balance ratio text and the direction (true up, false
     * down, null for no change); it is written through the handle key, not through this LiveData.
     */
    val totalChange = savedStateHandle.getLiveData<Triple<String, String, Boolean?>>(KEY_TOTAL_CHANGE)

    /**
     * Has no default, so observers see null until something sets it.
     */
    val motionProgress = savedStateHandle.getLiveData<Float>(KEY_MOTION_PROGRESS)

    val dashboardListState = savedStateHandle.getLiveData<Parcelable>(KEY_DASHBOARD_LIST_STATE)

    val nestedListState = savedStateHandle.getLiveData<HashMap<String, Parcelable>>(KEY_NESTED_LIST_STATE)

    var isRefreshing = false
    val dashboard = savedStateHandle.getLiveData<CoinSelection>(KEY_DASHBOARD)

    var stakingAction: StakingAction? = null

    /**
     * The block runs when the LiveData gains an active observer and is cancelled 5000 ms after the
     * last one leaves. It runs again on the next observation, so the count is re-read, not cached.
     */
    val walletsCount = liveData(viewModelScope.coroutineContext + launchContext, 5000L) {
        emit(coinsRepository.countWallets())
    }

    val otpSentEvent = otpService.otpSentEvent

    val updateEvent = SingleLiveEvent<Unit>()
    val resetEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<Unit>()

    /**
     * With fiat currencies shown first, CryptoComparator orders first and USD volume only breaks ties.
     */
    private val walletComparator: Comparator<WalletCoin> = if (featureFlags.isShowFiatCurrenciesFirst) {
        CryptoComparator<WalletCoin>() then UsdVolumeComparator<WalletCoin>()
    } else {
        UsdVolumeComparator<WalletCoin>()
    }

    /**
     * flatMapLatest drops the previous inner flow whenever owned coins change, so a pending
     * getFilteredCoins mapping never writes into a stale CoinSelection.
     */
    private val walletsFlow = coinsRepository.observeOwnedCoins(false)
        .flatMapLatest { owned ->
            val wallets = owned.orEmpty().filterNotNull()
            // A fresh CoinSelection per emission; the branches below fill it in place with also.
            val dashboard = CoinSelection()
            if (settings.walletsReady2) {
                val walletCoins = wallets.filter { it.coin.isWallet }

                if (walletCoins.isNotEmpty()) {
                    val walletsSorted: List<WalletCoin> = walletCoins.sortedWith(walletComparator)
                    flowOf(dashboard.also { it.coins = walletsSorted })
                } else {
                    // Only reached when the user owns no wallet coins, to offer available coins
                    // instead.
                    val ownedWallets = coinsRepository.getFilteredCoins(MarketFilter.ALL, null, false)

                    ownedWallets.map { available ->
                        val coins = available.orEmpty().filterNotNull()
                        // Icons are read once per emission of available coins, so codes stay empty
                        // if the icon names are not loaded yet, until available coins emit again.
                        val icons = iconLoader.prefixedCoinNames.value.orEmpty()
                        dashboard.also {
                            it.coins = emptyList()
                            // A coin id is kept only if its lowercase form is an icon name, e.g.
                            // "BTC" survives when the set holds "btc".
                            it.codes = coins.map { coin -> coin.id }
                                .filter { code ->
                                    icons.contains(code.lowercase())
                                }
                            // Counts every available coin before the icon filter: 10 available
                            // with 7 icons gives 7 codes and a count of 10.
                            it.count = coins.size
                        }
                    }.asFlow()
                }.also {
                    // This also block runs when the inner flow is built, before it is collected,
                    // whichever branch was taken. It sums over every owned coin, including those
                    // whose coin is not a wallet.
                    val totalBalanceNumber = wallets.sumOf { wallet ->
                        wallet.totalUsdVolumeNumber
                    }
                    val totalChangeNumber = wallets.sumOf { wallet ->
                        wallet.totalUsdChangesNumber
                    }
                    val storageSymbol = CurrencySymbolProvider("USD")() ?: "USD"
                    // The checks run in order on the absolute value, so a negative balance picks
                    // its format by magnitude. A value below minDisplayValue shows as "<$0.01"
                    // even though it is also below one.
                    val totalBalanceUsdValue = totalBalanceNumber.let { balance ->
                        when {
                            MoneyFormatter.isZero(balance) -> "\$0"
                            balance.abs() < MoneyFormatter.minDisplayValue -> "<\$0.01"
                            balance.abs() < BigDecimal.ONE -> MoneyFormatter.usdSmallFormat.value.format(balance)
                            balance.abs() < MoneyFormatter.thousand ->
                                MoneyFormatter.usdFloorFormat.value.format(balance)
                            else -> MoneyFormatter.usdLargeFormat.value.format(balance)
                        }
                    }
                    // The amount is formatted in dollars; the sign is swapped for the USD symbol
                    val totalBalanceFiatValue = totalBalanceUsdValue.replace("\$", storageSymbol, false)

                    // Setting value, unlike postValue below, delivers the new Triple to observers
                    // at once.
                    totalBalance.value = Triple(totalBalanceNumber, totalBalanceFiatValue, wallets.size)

                    // Writing through the handle key updates the totalChange LiveData, which was
                    // obtained with the same key.
                    this.savedStateHandle[KEY_TOTAL_CHANGE] = Triple(
                        if (MoneyFormatter.isNotZero(totalChangeNumber)) {
                            MoneyFormatter.formatUsdSymbol(totalChangeNumber)
                        } else ""
                        ,
                        if (MoneyFormatter.isNotZero(totalBalanceNumber)) {
                            // Skipped when the balance is zero, which would make the division
                            // throw. Kotlin's BigDecimal div keeps the dividend's scale with
                            // half-even rounding, so 5.00 / 200.00 gives 0.02, not 0.025.
                            MoneyFormatter.formatOrFallback(totalChangeNumber.div(totalBalanceNumber), null)
                        } else ""
                        ,
                        totalChangeNumber.takeIf { MoneyFormatter.isNotZero(it) }
                            ?.run {
                                // A positive change gives true and a negative one false; a zero
                                // change is already turned into null by takeIf.
                                compareTo(BigDecimal.ZERO) > 0
                            }
                    )
                }
            } else {
                // postValue delivers asynchronously, so a value set above for an earlier emission
                // can still be seen briefly.
                totalBalance.postValue(null)
                flowOf(dashboard)
            }
        }

    var trackedCoins: List<Coin> = emptyList()

    /**
     * Reads trackedCoins at call time; toMutableSet merges coins that map to the same counterpart
     * stablecoin into one entry.
     */
    fun updateCandlesSubscription() {
        coinsRepository.let {
            it.saveCoinSelection(
                CANDLES_TICKERS_SUBSCRIPTION_ID,
                trackedCoins.map {
                    counterpartStablecoin(it.id)
                }.toMutableSet(),
                it.getSelectedCurrency(),
                allowReselect = true
            )
        }
    }

    /**
     * Unlike the candle selection, this passes a list, so order is kept and duplicates stay.
     */
    fun updateTickersSubscription() {
        coinsRepository.updateSortOrder(
            DASHBOARD_TICKERS_SUBSCRIPTION_ID,
            trackedCoins.map { counterpartStablecoin(it.id) },
            true
        )
    }

    val avatarUrl = userRepository.observeUser().map { it?.avatarUrl }
    val userFirstName = kycDataSource.observeKycInfo().map { it?.user?.firstName }

    val balanceItems = MutableLiveData<List<CoinBalance>>()

    /**
     * The initial value is fixed at construction by isDashboardActionsEnabled.
     */
    private val chartState = MutableStateFlow<EmptyChartType?>(
        if (featureFlags.isDashboardActionsEnabled) EmptyChartType.EMPTY else null
    )

    private val loadingState = MutableStateFlow<Resource<Nothing>>(Resource.Loading())

    /**
     * Initializers and init blocks run in textual order, so anything this block touches directly
     * must be declared above it.
     */
    init {

        viewModelScope.launch(launchContext) {
            walletsFlow.collectLatest {
                dashboard.value = it
            }
        }

        viewModelScope.launch(launchContext) {
            // fetchStakingSupportedCoins completes before updateStaking runs, because both run in
            // sequence in one coroutine.
            stakingRepository.fetchStakingSupportedCoins()
            updateStaking()
        }

    }

    /**
     * Passes the two subscription ids to the repository before the base class clears, matching
     * DashboardSubscriptions.unsubscribe and removeSubscription.
     */
    override fun onCleared() {
        coinsRepository.removeWallet(DASHBOARD_TICKERS_SUBSCRIPTION_ID)
        coinsRepository.selectCurrency(CANDLES_TICKERS_SUBSCRIPTION_ID)
        super.onCleared()
    }

    fun trackAnalytics(screenName: String, params: Map<String, Any?>?) {
        // A null params map is sent as an empty map.
        analyticsTracker.track(screenName, params ?: emptyMap())
    }

    // The dashboard screen's names for the state above (DashboardFragment and its observers).

    /** The context the screen's coroutines (biometric login, coin picks) run in. */
    @JvmField
    val dispatcher: CoroutineContext = launchContext
    /**
     * A getter, so each read builds a new context joining the dispatcher with the shared
     * exceptionHandler.
     */
    val ioContext: CoroutineContext get() = Dispatchers.IO + exceptionHandler
    val defaultContext: CoroutineContext get() = Dispatchers.Default + exceptionHandler

    /** The ticker and candle subscriptions of the screen, released on pause and renewed on resume. */
    val walletRepository = DashboardSubscriptions()

    /**
     * An inner class so it can use the outer repository, scope and subscription methods. Its
     * collector starts when walletRepository is initialized, after the ViewModel's init block.
     */
    inner class DashboardSubscriptions {
        private val walletList = MutableLiveData<List<WalletCoin>>(emptyList())

        init {
            viewModelScope.launch(launchContext) {
                coinsRepository.observeWalletCoins(false).collectLatest { walletList.value = it.orEmpty() }
            }
        }

        fun unsubscribe(id: String) = coinsRepository.removeWallet(id)
        fun removeSubscription(id: String) = coinsRepository.selectCurrency(id)
        // Both calls read the current trackedCoins, so reconnecting resends whatever visibleCoins
        // last held.
        fun reconnect() {
            updateCandlesSubscription()
            updateTickersSubscription()
        }

        /** The user's wallet coins, an empty list until they are loaded. */
        fun wallets(): LiveData<List<WalletCoin>> = walletList
    }

    /** Wallet mode is the monowallet feature. */
    val walletMode: FeatureFlags get() = featureFlags

    /** The auth service keeps the biometric settings (AuthPreferences). */
    val securityRepository: AuthService get() = authService

    val showBiometricSetup = SingleLiveEvent<Unit>()
    val showBiometricLogin = SingleLiveEvent<Unit>()
    var biometricLoginShown = false
    /** Posted when biometric login has been switched on. */
    val biometricLoginResult = SingleLiveEvent<Unit>()

    /**
     * Each of these getters returns the same instance as the property it reads, so observers of
     * either name see the same values.
     */
    val listChanged: LiveData<Int> get() = walletsCount
    val dashboardState: LiveData<Parcelable> get() = dashboardListState
    /** The total balance, its text and the number of wallets (the header details). */
    val dataState: LiveData<Triple<BigDecimal?, String, Int>> get() = totalBalance
    val greetingText: LiveData<Float> get() = motionProgress
    val balanceText: LiveData<CoinSelection> get() = dashboard
    /**
     * This works only as a getter: stakingSectionLiveData is declared further down, and a plain
     * initializer here would read it before it exists.
     */
    val listItems: LiveData<Resource<StakingSection?>?> get() = stakingSectionLiveData
    val profileDetails: LiveData<Triple<String, String, Boolean?>> get() = totalChange
    val setup2faEvent = SingleLiveEvent<Unit>()
    val noticeEvent: LiveData<Unit> get() = biometricLoginResult
    val announcement: LiveData<CoinSelection> get() = dashboard
    /** The user's first name, for the greeting. */
    val feeInfo: LiveData<String?> get() = userFirstName
    val transactionDetails: LiveData<List<CoinBalance>> get() = balanceItems
    val biometricWarning: LiveData<ChartViewConfig> get() = walletChartConfig

    /**
     * Exposes the private mutable flows read-only, so only this class can change them.
     */
    val loadingFlow: StateFlow<Resource<Nothing>> get() = loadingState
    val chartFlow: StateFlow<EmptyChartType?> get() = chartState

    /** The staking section of the list; none until updateStaking posts one. */
    val stakingSectionLiveData = MutableLiveData<Resource<StakingSection?>?>()
    /** The staking status updateStaking last read; stakingClicked opens staking by it. */
    var stakingStatus: StakingAction?
        get() = stakingAction
        set(value) { stakingAction = value }
    val analytics: AnalyticsTracker get() = analyticsTracker
    val dashboardMapper = DashboardMapper(resourceStrings)

    /** The coins shown in the list rows that are on screen. */
    var visibleCoins: List<Coin>
        get() = trackedCoins
        set(value) {
            trackedCoins = value
        }

    fun refreshPrices() = updateTickersSubscription()
    fun loadChartData() = updateCandlesSubscription()

    /**
     * Falls back to the dashboard's current coins only when nothing is tracked. If dashboard has
     * no value either, both subscriptions are sent with empty collections.
     */
    suspend fun updateTickers() {
        if (trackedCoins.isEmpty()) {
            trackedCoins = dashboard.value?.coins.orEmpty().map { it.coin }
        }
        updateTickersSubscription()
        updateCandlesSubscription()
    }

    suspend fun updateRates() {
        // Fetches tickers for the tracked ids as they are now, which may be an empty list.
        coinsRepository.fetchTickers(trackedCoins.map { it.id })
    }

    /**
     * updateWallets is called directly, and only updateTransactions runs in the launched
     * coroutine.
     */
    fun refreshData() {
        coinsRepository.updateWallets()
        viewModelScope.launch(launchContext) { updateTransactions() }
    }

    fun refreshStatus() {
        viewModelScope.launch(launchContext) { kycDataSource.cancelUpload() }
    }

    /**
     * The two launched coroutines are independent, so neither waits for the other.
     */
    fun tryAgain() {
        refreshData()
        refreshStatus()
    }

    fun logEvent(name: String, params: Map<String, Any?>?) = trackAnalytics(name, params)
    fun trackEvent(name: String, params: Map<String, Any?>?) = trackAnalytics(name, params)

    /** The quick actions' titles. */
    val resources: ResourceStrings get() = resourceStrings

    /** Single-wallet mode: Send and Receive go straight to the selected wallet, not to the coin picker. */
    val loginState = WalletModeState()

    inner class WalletModeState {
        // Reads the flag on every call rather than caching it, so a changed flag takes effect at
        // once.
        fun isActive(): Boolean = featureFlags.isEnabled()
    }

    companion object {
        /**
         * The subscription ids are the keys the repository stores this screen's selections under.
         * The KEY_ values are SavedStateHandle keys and must match between getLiveData and direct
         * writes.
         */
        private const val CANDLES_TICKERS_SUBSCRIPTION_ID = "CANDLES_TICKERS_SUBSCRIPTION_ID"
        private const val DASHBOARD_TICKERS_SUBSCRIPTION_ID = "DASHBOARD_TICKERS_SUBSCRIPTION_ID"
        private const val KEY_DASHBOARD_LIST_STATE = "KEY_DASHBOARD_LIST_STATE"
        private const val KEY_NESTED_LIST_STATE = "KEY_NESTED_LIST_STATE"
        private const val KEY_DASHBOARD = "KEY_DASHBOARD"
        private const val KEY_TOTAL_BALANCE = "KEY_TOTAL_BALANCE"
        private const val KEY_TOTAL_WALLET_DISPLAY_TYPE = "KEY_TOTAL_WALLET_DISPLAY_TYPE"
        private const val KEY_TOTAL_CHANGE = "KEY_TOTAL_CHANGE"
        private const val KEY_MOTION_PROGRESS = "KEY_MOTION_PROGRESS"
    }
}
