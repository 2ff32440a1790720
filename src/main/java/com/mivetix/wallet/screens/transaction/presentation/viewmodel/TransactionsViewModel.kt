package com.mivetix.wallet.screens.transaction.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import androidx.paging.map
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.screens.history.Interval
import transaction.history.TransactionPageSource
import app.balance.CoinBalance
import app.transactions.TransactionPageLoader
import app.transactions.WalletTypeRequester
import kotlin.coroutines.CoroutineContext
import app.config.FeatureFlags
import app.extensions.isNotNullOrBlank
import app.transaction.view.TransactionDisplayMapper
import app.crypto.CryptoRepository
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import java.util.Date

class TransactionsViewModel(
    val transactionUseCase: CryptoRepository,
    private val transactionMapper: TransactionDisplayMapper,
    val featureFlags: FeatureFlags,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    private val isSearching: MutableLiveData<Boolean> = savedStateHandle.getLiveData(KEY_IS_SEARCH_STATE)
    var intervalInput: MutableLiveData<Pair<Date, Date>?> =
        savedStateHandle.getLiveData(KEY_INTERVAL, null)
    /**
     * No default here, so the value stays null until set or restored.
     */
    val operationInput: MutableLiveData<String> =
        savedStateHandle.getLiveData(KEY_OPERATION_TYPE)
    val walletInput: MutableLiveData<List<String>> =
        savedStateHandle.getLiveData(KEY_WALLET_TYPE, emptyList())

    private val refreshTrigger = SingleLiveEvent<Unit>()

    val searchInput: MutableLiveData<Boolean> = isSearching
    @JvmField val searchFocused: MutableLiveData<Boolean> = isSearching

    var selectedInterval: Interval = Interval.Nothing

    /**
     * These are the same saved-state LiveData instances as the private inputs, so values set from
     * the UI are restored along with the handle.
     */
    var interval: MutableLiveData<Pair<Date, Date>?> = intervalInput
    val operation: MutableLiveData<String> = operationInput
    val walletTypes: MutableLiveData<List<String>> = walletInput
    val refreshTriggerView: SingleLiveEvent<Unit> = refreshTrigger
    val isSingleWallet = featureFlags.isMonowalletMode

    /**
     * True when any filter is set. A wallet selection never counts when isSingleWallet is true.
     * Every source change re-reads all three current values, so the result has no value until the
     * mediator is observed and a source emits.
     */
    val filtersApplied = run {
        val hasInterval = intervalInput.map { it != null }
        val hasOperation = operationInput.map { it.isNotNullOrBlank() }
        val hasWallet = walletInput.map { it.isNotEmpty() && !isSingleWallet }
        val allFilters = listOf(hasInterval, hasOperation, hasWallet)

        fun anyTrue(): Boolean = allFilters.any { it.value == true }

        MediatorLiveData<Boolean>().apply {
            allFilters.forEach { filter ->
                addSource(filter) { value = anyTrue() }
            }
        }
    }

    /**
     * The item mapping runs before cachedIn, so pages are cached as CoinBalance and replayed to
     * new observers within viewModelScope.
     */
    val transactions: LiveData<PagingData<CoinBalance>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = ::pagingSourceFactory
    ).liveData.map { pagingData ->
        pagingData.map(transactionMapper::transform)
    }.cachedIn(viewModelScope)

    fun refresh() {
        refreshTrigger.value = Unit
    }

    /** Where the screen's click work runs: the main thread, failures reported as errors. */
    val dispatcher: CoroutineContext get() = exceptionHandler

    /** The chosen date range of the list; null is all time. */
    val selectedPeriod: LiveData<Pair<Date, Date>?> get() = intervalInput

    /** Sets the date range the list is filtered by. */
    val periodFilter = PeriodFilter()

    inner class PeriodFilter {
        fun update(period: Pair<Date, Date>?) {
            intervalInput.value = period
        }
    }

    /** Loads the list again from the first page with the current filters. */
    fun reload() = refresh()

    /** Opens the wallet-type filter with the current selection. */
    suspend fun syncWalletTypeId() {
        WalletTypeRequester(this).requestWalletType()
    }

    // Each paging refresh gets a fresh source that loads pages through TransactionPageLoader, with the current filters.
    private fun pagingSourceFactory(): TransactionPageSource =
        TransactionPageSource(TransactionPageLoader(this)::invoke)

    /**
     * Saved-state keys. Renaming one drops any value restored under the old key.
     */
    companion object {
        private const val KEY_IS_SEARCH_STATE = "KEY_IS_SEARCH_STATE"
        private const val KEY_INTERVAL = "KEY_INTERVAL"
        private const val KEY_OPERATION_TYPE = "KEY_OPERATION_TYPE"
        private const val KEY_WALLET_TYPE = "KEY_WALLET_TYPE"
    }
}
