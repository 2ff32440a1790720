package com.mivetix.wallet.screens.wallet

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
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
    private val walletDataRepository: NewsRepository,
    private val walletInfoRepository: CryptoRepository,
    private val userRepository: CoinsRepository2,
    private val transactionDisplayMapper: TransactionDisplayMapper,
    val stakingRepository: StakingRepository,
    private val stakingCoinWalletInfoUseCase: StakingCoinWalletInfoUseCase,
    private val contentHolder: ContentHolder,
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
    private var walletCoin: WalletCoin? = null
}
