package com.mivetix.wallet.screens.transaction.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.transaction.di.TransactionDetailedFragmentArgs
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.screens.transaction.data.TransactionSubtype
import com.mivetix.wallet.screens.transaction.domain.TransactionItem
import com.mivetix.wallet.screens.transaction.domain.TransactionType2 as TransactionType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import app.transaction.view.TransactionDisplayMapper
import androidx.navigation.NavArgsLazy
import app.callbacks.NavArgsProvider
import app.crypto.CryptoRepository
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import app.support.isNotZero

class TransactionDetailedViewModel(
    transactionDisplayMapper: TransactionDisplayMapper,
    private val walletRepository: CoinsRepository2,
    authPreferences: CryptoRepository,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    val transactionFlow =
        authPreferences.observeTransaction(
            NavArgsLazy(TransactionDetailedFragmentArgs::class, NavArgsProvider(this)).value.id
        )

    val walletCoinsState = combine(
        walletRepository.observeWalletCoins(true),
        transactionFlow
    ) { coins, tx ->
        findWallet(coins.orEmpty(), tx)
    }

    /**
     * A new transaction emission cancels any coin fetch still running for the previous one.
     */
    private val transactionFlowState = transactionFlow.flatMapLatest {
        flow {
            emit(checkNotNull(walletRepository.fetchCoin(it.coinId)).currencyInfo)
        }
    }

    /**
     * Emits only after both the transaction and its coin's currency info have arrived.
     */
    val details = combine(
        transactionFlow,
        transactionFlowState
    ) { transaction, info ->
        transactionDisplayMapper.mapDetails(transaction, info)
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Emits nothing until a matching wallet coin exists, so the value stays unset rather than
     * false for coins not in the wallet.
     */
    val repeatVisible = combine(
        walletCoinsState.filterNotNull(),
        transactionFlow
    ) { coin, tx ->
        needShowRepeat(coin, tx)
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Receives are matched by the target coin, every other type by the source coin; returns null
     * when no wallet coin has that id.
     */
    private fun findWallet(list: List<WalletCoin>, tx: TransactionItem): WalletCoin? {
        return list.find {
            if (tx.type == TransactionType.RECEIVE)
                it.coin.id == tx.targetCoinId
            else
                it.coin.id == tx.coinId
        }
    }

    /**
     * Copies an empty string while details are still loading.
     */
    fun copyTransactionHash() {
        infoLiveData.value = Pair("Transaction hash", details.value?.txHash ?: "")
    }

    fun copyTransactionId() {
        infoLiveData.value = Pair("Transaction id", details.value?.txId ?: "")
    }

    /**
     * A null repeatable flag counts as not repeatable; any type other than send or receive never
     * shows repeat.
     */
    private fun needShowRepeat(coin: WalletCoin, tx: TransactionItem): Boolean {
        return when (tx.type) {
            TransactionType.SEND -> {
                coin.walletVolumeNumber.isNotZero() && coin.coin.currencyInfo.isPayoutEnabled == true && tx.subtype != TransactionSubtype.CHAIN_SWITCH_FROM
            }
            TransactionType.RECEIVE -> {
                coin.walletVolumeNumber.isNotZero()
            }
            else -> false
        }
    }

    val refreshEvents = SingleLiveEvent<Any>()

    val infoLiveData = MutableLiveData<Pair<String, String>>()
}

/** The coin a receive arrives in: the item's code. */
private val TransactionItem.targetCoinId: String get() = code

/** The coin the transaction is taken from: codeFrom for swaps, else the item's code. */
private val TransactionItem.coinId: String get() = codeFrom ?: code
