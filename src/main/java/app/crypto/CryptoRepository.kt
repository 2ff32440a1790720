package app.crypto

import com.mivetix.wallet.data.db.AppDatabase
import com.mivetix.wallet.screens.transaction.domain.TransactionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import wallet.api.WalletApi

/**
 * The user's transactions: loaded from WalletApi, mapped by CryptoMapper and stored in the
 * TransactionItem table, from which a single transaction is observed.
 */
class CryptoRepository(
    database: AppDatabase,
    private val api: WalletApi,
    private val mapper: CryptoMapper,
) {
    private val transactionDao = database.transactionDao()

    /** The stored transaction with this id; emits again whenever its row changes. */
    fun observeTransaction(id: Int): Flow<TransactionItem> = transactionDao.observeById(id).filterNotNull()

    /** One page of the history without filters. */
    suspend fun getTransactions(page: Int): List<TransactionItem> = fetchPage(page)

    /**
     * One page of the history, newest first. dateFrom is the newest time asked for (the end of the
     * previous page), dateTo the oldest; sources, types and transactionSubtypes are
     * comma-separated filters, null for none. Pages follow each other by date, so the page number
     * does not go into the request.
     */
    suspend fun fetchPage(
        page: Int,
        dateFrom: String? = null,
        dateTo: String? = null,
        sources: String? = null,
        types: String? = null,
        transactionSubtypes: String? = null,
    ): List<TransactionItem> = load(
        till = dateFrom,
        limit = PAGE_SIZE,
        from = dateTo,
        currencies = sources,
        types = types,
        subtypes = transactionSubtypes,
    )

    /** The latest transactions of one coin (wallet screen). */
    suspend fun fetchItems(limit: Int, coinId: String? = null): List<TransactionItem> =
        load(limit = limit, currencies = coinId)

    /** The latest transactions, of one wallet when walletId is given (dashboard). */
    suspend fun fetchTransactions(walletId: String? = null): List<TransactionItem> =
        load(limit = LATEST_SIZE, currencies = walletId)

    /** Reloads one swap transaction, e.g. to follow its status. */
    suspend fun loadTransaction(id: Long): TransactionItem = withContext(Dispatchers.IO) {
        mapper.map(api.getSwapTransaction(id)).also { transactionDao.insertAll(listOf(it)) }
    }

    private suspend fun load(
        till: String? = null,
        limit: Int,
        from: String? = null,
        currencies: String? = null,
        types: String? = null,
        subtypes: String? = null,
    ): List<TransactionItem> = withContext(Dispatchers.IO) {
        val items = api.getTransactions(till, limit, from, null, currencies, types, subtypes).map(mapper::map)
        // Stored so that observeTransaction sees every transaction a list has shown.
        transactionDao.insertAll(items)
        items
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val LATEST_SIZE = 3
    }
}
