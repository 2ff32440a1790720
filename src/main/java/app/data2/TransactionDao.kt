package app.data2

import com.mivetix.wallet.screens.transaction.domain.TransactionItem
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the TransactionItem table; TransactionDaoImpl is its generated implementation.
 */
interface TransactionDao {
    fun observeById(id: Int): Flow<TransactionItem?>
    suspend fun insertAll(list: List<TransactionItem>)
}
