package market

import com.mivetix.wallet.screens.market.MarketSort
import com.mivetix.wallet.screens.market.MarketViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Makes [sort] the market list's sort choice (the list re-sorts from sortFlow). */
class SetSortCoroutine(
    private val sort: MarketSort,
    private val viewModel: MarketViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sortState.emit(sort)
    }
}
