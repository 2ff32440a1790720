/*
 * Assembles the wallet detail list on the IO dispatcher and publishes it to itemsLiveData. The
 * list holds the staking section if there is one. Outside monowallet mode it then adds a
 * WalletItem header with the coin's transactions and a NewsSection header with up to three news
 * items.
 */
package wallet.ui

import app.model2.NewsSection
import app.wallet.WalletItem
import com.mivetix.wallet.screens.models.NewsItemModel
import com.mivetix.wallet.screens.wallet.WalletOtherViewModel
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.news.fetchNewsItems

suspend fun WalletOtherViewModel.loadWalletOther(coinId: String, currency: String) {
    val items = mutableListOf<Any>()
    withContext(Dispatchers.IO) {
        val stakingSection = loadStakingSection(coinId)
        stakingSection?.let { items.add(it) }
        if (!featureFlags.isMonowalletMode) {
            val news = newsRepository.fetchNewsItems(currency)
            val newsItems = news.map { NewsItemModel.fromDto(it) }
            
            // Latest three transactions of the coin
            val transactions = transactionRepository.fetchItems(3, coinId = coinId)
            val transactionItems = transactions.map { transactionMapper.transform(it) }
            
            if (transactionItems.isNotEmpty()) {
                items.add(WalletItem)
                items.addAll(transactionItems)
            }

            if (newsItems.isNotEmpty()) {
                items.add(NewsSection(currency))
                // Headers are added only when they have content. Five news items yield the first
                // three, and two yield both.
                items.addAll(newsItems.subList(0, min(3, newsItems.size)))
            }
        }
    }
    // This runs back on the caller's context, because LiveData.setValue must be called on the main
    // thread. An empty list is still published.
    itemsLiveData.value = items
}
