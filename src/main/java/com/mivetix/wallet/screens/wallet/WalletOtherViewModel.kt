package com.mivetix.wallet.screens.wallet

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlin.coroutines.CoroutineContext
import app.support.MoneyFormatter
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.WalletCoin
import app.config.FeatureFlags
import wallet.staking.ContentHolder
import staking.StakingRepository
import app.staking.wallet.StakingCoinWalletInfoUseCase
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import app.transaction.view.TransactionDisplayMapper
import wallet.news.NewsRepository
import app.crypto.CryptoRepository

class WalletOtherViewModel(
    val newsRepository: NewsRepository,
    val transactionRepository: CryptoRepository,
    private val userRepository: CoinsRepository2,
    val transactionMapper: TransactionDisplayMapper,
    val stakingRepository: StakingRepository,
    val stakingCurrencyUseCase: StakingCoinWalletInfoUseCase,
    val stakingSectionMapper: ContentHolder,
    private val analyticsTracker: AnalyticsTracker,
    val featureFlags: FeatureFlags,
    savedStateHandle: SavedStateHandle,
    exceptionHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, exceptionHandler, isPreloadEnabled = true) {
    /**
     * These events are typed Any, so observers must cast whatever is posted; nothing here limits
     * the payload type.
     */
    val firstItemsState = SingleLiveEvent<Any>()
    val secondItemsState = SingleLiveEvent<Any>()
    val thirdItemsState = SingleLiveEvent<Any>()
    /**
     * Created with no initial value, so value reads null and observers receive nothing until a
     * list is set.
     */
    val itemsLiveData = MutableLiveData<List<Any>>()
    var walletCoin: WalletCoin? = null

    /** Written by the screen's wallet-coin observer; the coin whose balance the header shows. */
    @JvmField
    var selectedCoin: WalletCoin? = null

    /** The feed rows (staking, transactions, news) of the coin's page. */
    val items: LiveData<List<Any>> get() = itemsLiveData

    /**
     * The screen's coin from its arguments: a wallet page passes the wallet coin ("walletItem"),
     * a market page its code ("code").
     */
    private val screenCoinCode: String? =
        savedStateHandle.get<WalletCoin>("walletItem")?.coin?.id ?: savedStateHandle.get<String>("code")

    /** The screen's wallet coin (the header's amounts: ObserverDispatcher kind 20 on the page). */
    val screenWalletCoin: LiveData<WalletCoin?> =
        screenCoinCode?.let { userRepository.observeWalletCoin(it).asLiveData() } ?: MutableLiveData(null)

    val balance: LiveData<String> = screenWalletCoin.map { it?.walletUsdVolume.orEmpty() }

    val balanceChange: LiveData<String> = screenWalletCoin.map { it?.walletUsdChanges.orEmpty() }

    /** True while the wallet holds none of the coin. */
    val isEmpty: LiveData<Boolean> = screenWalletCoin.map { it == null || MoneyFormatter.isZero(it.walletVolumeNumber) }

    /** The screen's analytics events go here. */
    val analytics: AnalyticsTracker get() = analyticsTracker

    /** The staking calls of the page (enable staking). */
    val dgRepository: StakingRepository get() = stakingRepository

    /** Where the page's work is launched: in viewModelScope on the main thread (its results set LiveData), failures reported as errors. */
    val dispatcher: CoroutineContext get() = exceptionHandler
}
