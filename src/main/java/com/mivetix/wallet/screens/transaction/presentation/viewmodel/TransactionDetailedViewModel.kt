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
import com.mivetix.wallet.screens.transaction.domain.TransactionItemType as TransactionType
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
import androidx.core.os.bundleOf
import app.navigation.NavigationAction
import com.xgo.wallet.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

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

    /** The explorer link card, once the transaction has a hash and its coin an explorer. */
    val linkCard = combine(transactionFlow, transactionFlowState) { transaction, info ->
        transactionDisplayMapper.mapLinkCard(transaction, info)
    }.filterNotNull().asLiveData(viewModelScope.coroutineContext)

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

    /** Copies the amount of the transaction (the source amount of a swap). */
    fun onAmountClicked() = viewModelScope.launch(launchContext) {
        val tx = transactionFlow.first()
        infoLiveData.value = Pair("Amount", tx.amountFrom ?: tx.amount)
    }

    /** Copies the counterparty address: the recipient, else the sender. */
    fun onAddressClicked() = viewModelScope.launch(launchContext) {
        val tx = transactionFlow.first()
        infoLiveData.value = Pair("Address", tx.address ?: tx.addressFrom ?: "")
    }

    fun onPaymentIdClicked() = viewModelScope.launch(launchContext) {
        val tx = transactionFlow.first()
        infoLiveData.value = Pair("Payment id", tx.paymentIdTo ?: tx.paymentIdFrom ?: "")
    }

    fun onTransactionIdClicked() = copyTransactionId()

    fun onTransactionHashClicked() = copyTransactionHash()

    /** Opens the send screen for the wallet coin of this transaction (repeatVisible gates it). */
    fun onRepeatClicked() = viewModelScope.launch(launchContext) {
        val coin = walletCoinsState.first() ?: return@launch
        events.emit(
            NavigationAction.Navigate(
                R.id.action_transactionDetailedFragment_to_sendActivity,
                bundleOf("code" to coin.coin.id, "externalId" to null, "walletId" to null, "source" to null)
            )
        )
    }

    /** The screen's action button (ActionClickListener, type 9): repeat the transaction. */
    fun onActionClicked() = onRepeatClicked()

    /** Reloads this transaction from the backend into the store transactionFlow observes. */
    /** Where the screen's work runs: the main thread, failures reported as errors. */
    val dispatcher: kotlin.coroutines.CoroutineContext get() = launchContext

    /** Posts the repeat arguments of the transaction (and again when it or the wallet changes). */
    suspend fun repeatTransaction() = app.transactions.RepeatTransactionCoroutine(this).run()

    fun reload() = refresh()

    fun refresh() = viewModelScope.launch(launchContext) {
        val tx = transactionFlow.first()
        if (tx.type == TransactionType.SWAP) transactions.loadTransaction(tx.id.toLong())
        else transactions.fetchItems(REFRESH_LIMIT, tx.coinId)
    }

    private val transactions = authPreferences

    private companion object {
        const val REFRESH_LIMIT = 20
    }
}

/** The coin a receive arrives in: the item's code. */
private val TransactionItem.targetCoinId: String get() = code

/** The coin the transaction is taken from: codeFrom for swaps, else the item's code. */
private val TransactionItem.coinId: String get() = codeFrom ?: code
