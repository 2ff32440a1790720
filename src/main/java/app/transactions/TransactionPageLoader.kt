/*
 * Loads one page of transactions for a paged list, reading the current filter inputs from the
 * shared view model. When filtering is on, the date interval, the chosen operation name and the
 * selected wallets become query arguments for fetchPage. Otherwise only the previous page's date
 * bounds the query. The type and subtype strings both come from the same operation name, so an
 * invalid name fails the load before any fetch. Both paths clear the view model's preloader flag
 * once fetchPage returns.
 */
package app.transactions

import app.support.DateFormats
import com.mivetix.wallet.screens.transaction.data.TransactionSubtype
import com.mivetix.wallet.screens.transaction.data.TransactionType
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel
import com.mivetix.wallet.screens.transaction.domain.TransactionItem
import java.util.Date
import operations.OperationType

class TransactionPageLoader(
    private val viewModel: TransactionsViewModel
) {
    /**
     * Only the Date of previousItem is read; the Int half is ignored here. With no previousItem,
     * the first page is requested without that bound.
     */
    suspend operator fun invoke(page: Int, previousItem: Pair<Int, Date>?): List<TransactionItem> {
        // Filters apply unless the flag is explicitly off
        val isSearchInput = viewModel.searchInput.value != false

        if (isSearchInput) {
            val intervalInput = viewModel.intervalInput.value
            // The later bound of the query is whichever comes first: the interval's second date or
            // the last loaded item's date.
            val dateFrom = getDateFrom(intervalInput, previousItem)

            val operationInputValue = viewModel.operationInput.value
            // Both helpers call OperationType.valueOf on the same value, so an unknown name throws
            // here and no page is fetched.
            val typesInput = getTypes(operationInputValue)
            val transactionSubtypesInput = getTransactionSubtypes(operationInputValue)

            val walletsInputValue = viewModel.walletInput.value
            // A null or empty wallet list means no wallet filter; ["a", "b"] becomes "a,b".
            val walletsInput: String? = if (!walletsInputValue.isNullOrEmpty()) {
                walletsInputValue.joinToString(",")
            } else null

            val result = viewModel.transactionUseCase.fetchPage(
                page,
                dateFrom = dateFrom?.let { DateFormats.format(it) },
                dateTo = DateFormats.format(intervalInput?.first),
                sources = walletsInput,
                types = typesInput,
                transactionSubtypes = transactionSubtypesInput
            )

            // Reached only after fetchPage returns; the caller gets the same list.
            viewModel.showPreloader.value = false
            return result
        } else {
            // The unfiltered path sends only the page number and the previous item's date.
            val result = viewModel.transactionUseCase.fetchPage(
                page,
                dateFrom = previousItem?.second?.let { DateFormats.format(it) }
            )
            viewModel.showPreloader.value = false
            return result
        }
    }

    // Earlier of the interval's end and the previous page's end; either one if the other is missing
    private fun getDateFrom(intervalInput: Pair<Date?, Date?>?, param: Pair<Int, Date>?): Date? {
        // Example: interval end on day 10 and previous item on day 5 gives day 5. Interval end on
        // day 1 and previous on day 5 gives day 1. Both null gives null.
        return if (intervalInput?.second == null || (param?.second != null && intervalInput.second!!.after(param.second))) {
            param?.second
        } else {
            intervalInput.second
        }
    }

    /**
     * Null or blank means no type filter. Any other value must exactly match an OperationType
     * constant name, or valueOf throws IllegalArgumentException. It always yields one type name,
     * e.g. "Exchange" gives "SWAP".
     */
    private fun getTypes(param: String?): String? {
        return if (param != null) {
            if (param.isBlank()) {
                null
            } else {
                val operations = mutableSetOf<String>()
                when (OperationType.valueOf(param)) {
                    OperationType.Deposit -> operations.add(TransactionType.DEPOSIT.name)
                    OperationType.Exchange -> operations.add(TransactionType.SWAP.name)
                    OperationType.Transfer -> operations.add(TransactionType.TRANSFER.name)
                    OperationType.Withdraw -> operations.add(TransactionType.WITHDRAW.name)
                    // These three also map to DEPOSIT, so the only thing separating them from a
                    // plain deposit is the subtype filter.
                    OperationType.BuyCrypto,
                    OperationType.Lending,
                    OperationType.Affiliate -> operations.add(TransactionType.DEPOSIT.name)
                }
                operations.joinToString(",")
            }
        } else null
    }

    /**
     * Applies the same null, blank and valueOf rules as getTypes, but returns comma-joined subtype
     * names for the operation; for example, Lending gives "STAKING".
     */
    private fun getTransactionSubtypes(param: String?): String? {
        return if (param != null) {
            if (param.isBlank()) {
                null
            } else {
                val operations = hashSetOf<TransactionSubtype>()
                when (OperationType.valueOf(param)) {
                    // Deposit and Withdraw share these four subtypes, so the type string from
                    // getTypes is what tells them apart.
                    OperationType.Deposit -> {
                        operations.addAll(setOf(
                            TransactionSubtype.BLOCKCHAIN,
                            TransactionSubtype.OFFCHAIN,
                            TransactionSubtype.SUB_ACCOUNT,
                            TransactionSubtype.FIAT
                        ))
                    }
                    OperationType.Exchange -> {
                        operations.addAll(setOf(
                            TransactionSubtype.INSTANT_EXCHANGE,
                            TransactionSubtype.CHAIN_SWITCH_FROM,
                            TransactionSubtype.CHAIN_SWITCH_TO
                        ))
                    }
                    OperationType.Transfer -> {
                        operations.addAll(setOf(
                            TransactionSubtype.WALLET_TO_DERIVATIVES,
                            TransactionSubtype.WALLET_TO_SPOT,
                            TransactionSubtype.DERIVATIVES_TO_WALLET,
                            TransactionSubtype.SPOT_TO_WALLET
                        ))
                    }
                    OperationType.Withdraw -> {
                        operations.addAll(setOf(
                            TransactionSubtype.BLOCKCHAIN,
                            TransactionSubtype.OFFCHAIN,
                            TransactionSubtype.SUB_ACCOUNT,
                            TransactionSubtype.FIAT
                        ))
                    }
                    OperationType.BuyCrypto -> {
                        operations.add(TransactionSubtype.BUY_CRYPTO)
                    }
                    OperationType.Lending -> {
                        operations.add(TransactionSubtype.STAKING)
                    }
                    OperationType.Affiliate -> {
                        operations.add(TransactionSubtype.AFFILIATE)
                    }
                }
                // The names come from a HashSet, so their order in the string is not fixed.
                operations.joinToString(",") { it.name }
            }
        } else null
    }
}
