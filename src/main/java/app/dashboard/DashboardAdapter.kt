/*
 * Builds and displays the dashboard list as a mixed-type RecyclerView adapter on top of the
 * adapterdelegates4 async-diffing base. The init block registers one delegate per row kind, each
 * chosen by a predicate on the item's type and, for coin and placeholder rows, on layoutMode.
 * refresh() turns the shared itemsState into a flat item list on a background dispatcher and
 * assigns it to items, which the base adapter diffs with WalletDiffCallback. Item decorations
 * query getItemSpacing and getItemInsets, both of which depend on layoutMode and on the isLeft
 * flags that refresh() writes onto the items.
 */
package app.dashboard

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import app.data2.CardItem
import app.data2.CardPlaceholder
import app.data2.LoadingPlaceholder
import app.model2.ChartLabels
import app.model2.ChartOptions
import app.model2.ChartViewConfig
import app.model2.EmptyHolder
import app.model2.FlagHolder
import app.model2.FlaggedItem
import app.model2.ViewMode
import app.support.CoinIconLoader
import app.support.Resource
import app.utils.views.DividerSpaceDelegate
import app.utils.views.SelectionHelper
import app.utils.views.SpacingProvider
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mivetix.wallet.data.db.WalletCoin
import app.dashboard.TransactionsPreloader as CoinItem
import com.mivetix.wallet.screens.transaction.presentation.model.WalletItem
import com.xgo.wallet.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import transactions.layoutInflaterFactory as LayoutInflaterFactory
import transactions.parentLayoutInflaterProvider as ParentLayoutInflaterProvider
import transactions.SwapItemClickBinder
import transactions.SwapItemPredicate
import transactions.SwapListItemInflater
import transactions.TransactionItemClickBinder
import transactions.TransactionItemPredicate
import transactions.TransactionListItemInflater

/**
 * Click callbacks are taken from presenter as method references when the delegates are built, and
 * walletSource is passed to the binders that need it.
 */
class DashboardAdapter(
    context: Context,
    val walletSource: CoinIconLoader,
    val presenter: CoinListView) :
    AsyncListDifferDelegationAdapter<Any>(WalletDiffCallback()), SpacingProvider, DividerSpaceDelegate {

    var savedState: Parcelable? = null
    val selectionHelper = SelectionHelper()
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the latest rebuild so that a new refresh() can cancel it, leaving only the newest list
     * to reach items.
     */
    private var refreshJob: Job? = null
    /**
     * Keeps list building serialized, so two rebuilds never read itemsState at the same time.
     */
    private val refreshMutex = Mutex()
    /**
     * Read by the coin and placeholder delegate predicates and by both spacing methods, so the row
     * kind and the decoration for a WalletCoin or placeholder depend on its current value.
     */
    var layoutMode = ViewMode.GRID
    /**
     * ToolbarBinder gets this instance when the delegates are built, so assigning a new
     * ChartOptions here later leaves that binder holding the old object, while refresh() reads the
     * new one.
     */
    var itemsState = ChartOptions()
    /** The list state, by the name the list observers use. */
    val config: ChartOptions get() = itemsState
    var expandedSections = LinkedHashSet<() -> Unit>()

    init {
        // The delegates manager picks the first registered delegate whose predicate matches, so
        // the order of registration matters where predicates overlap, as with the three WalletCoin
        // delegates.
        delegatesManager.addDelegate(adapterDelegateViewBinding(DashboardActionsFactory,
                                                                on = { item, _, _ -> item is DashboardActions },
                                                                layoutInflater = LayoutInflaterProvider2,
                                                                block = ActionsBinder(this,
                                                                                      presenter::receiveClickListener,
                                                                                      presenter::sendClickListener,
                                                                                      presenter::swapClickListener,
                                                                                      presenter::buyClickListener)))
        delegatesManager.addDelegate(adapterDelegateViewBinding(StakingSectionBinder,
                                                                on = { item, _, _ -> item is WalletSection },
                                                                layoutInflater = LayoutInflaterProvider,
                                                                block = ObserveStateLambda(presenter::stakingClickListener,
                                                                                           walletSource)))
        // The GRID and LIST coin delegates are registered before the one at the end of this block,
        // so that later delegate receives a WalletCoin only when layoutMode is neither GRID nor
        // LIST.
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_wallet_grid_item,
                                                     on = { item, _, _ -> item is WalletCoin && layoutMode == ViewMode.GRID },
                                                     layoutInflater = ListItemInflater,
                                                     block = CoinCardBinder(presenter::walletClickListener, this)))
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_preloader_wallet_item,
                                                     on = { item, _, _ -> item is CardPlaceholder && layoutMode == ViewMode.GRID },
                                                     layoutInflater = PortfolioListInflater,
                                                     block = ViewEventIgnoringAction))
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_wallet_list_item,
                                                     on = { item, _, _ -> item is WalletCoin && layoutMode == ViewMode.LIST },
                                                     layoutInflater = WalletRowInflater,
                                                     block = CoinRowBinder(presenter::walletClickListener, this)))
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_wallet_list_item_preloader,
                                                     on = { item, _, _ -> item is CardPlaceholder && layoutMode == ViewMode.LIST },
                                                     layoutInflater = CreateViewHolderLambda,
                                                     block = NoOpBindingLambda))
        delegatesManager.addDelegate(adapterDelegateViewBinding(ViewHolderFactory,
                                                                on = { item, _, _ -> item is CoinWithChart },
                                                                layoutInflater = InflaterProvider,
                                                                block = CoinListBinder(this, presenter::marketClickListener)))
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_market_item_preloader,
                                                     on = { _, _, _ -> false },
                                                     layoutInflater = FriendItemInflater,
                                                     block = NoOpBinder))
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_staking_item_preloader,
                                                     on = { item, _, _ -> item is LoadingPlaceholder },
                                                     layoutInflater = EmptyStateInflater,
                                                     block = IdleBinder))
        delegatesManager.addDelegate(adapterDelegate(R.layout.collapsed_item,
                                                     on = { item, _, _ -> item is FriendsPlaceholder },
                                                     layoutInflater = GridItemInflater,
                                                     block = ShowAllBinder(this)))
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_wallet_section,
                                                     on = { item, _, _ -> item is ToolbarHolder },
                                                     layoutInflater = FooterViewHolderFactory,
                                                     block = ToolbarBinder(presenter::walletSort,
                                                                           presenter::searchWallet,
                                                                           itemsState)))
        delegatesManager.addDelegate(createSection(presenter::historyClickedListener))
        // Matches any item that is a non-empty Collection, regardless of its element type; an
        // empty collection or a non-collection falls through to later delegates.
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_friends_section,
                                                     on = { item, _, _ -> !(item as? Collection<*>).isNullOrEmpty() },
                                                     layoutInflater = BalanceViewHolderFactory,
                                                     block = FriendsSectionBinder(presenter::friendClickListener,
                                                                                  this,
                                                                                  presenter::friendsAllClickListener)))
        delegatesManager.addDelegate(adapterDelegateViewBinding(TransactionListItemInflater,
                                                                on = SwapItemPredicate,
                                                                layoutInflater = LayoutInflaterFactory,
                                                                block = SwapItemClickBinder(presenter::transactionClickListener,
                                                                                            walletSource)))
        delegatesManager.addDelegate(adapterDelegateViewBinding(SwapListItemInflater,
                                                                on = TransactionItemPredicate,
                                                                layoutInflater = ParentLayoutInflaterProvider,
                                                                block = TransactionItemClickBinder(presenter::transactionClickListener,
                                                                                                   walletSource)))
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_empty_friends,
                                                     on = { item, _, _ -> item is NoWalletCoins },
                                                     layoutInflater = ListHeaderInflater,
                                                     block = NoopBinder))
        // Matches every WalletCoin, but because of registration order it is reached only when the
        // GRID and LIST delegates above both reject the item.
        delegatesManager.addDelegate(adapterDelegateViewBinding(EmptyWalletsBinder,
                                                                on = { item, _, _ -> item is WalletCoin },
                                                                layoutInflater = InflaterFactory,
                                                                block = ConfigureListLambda(this, presenter::openMarket)))
        delegatesManager.addDelegate(adapterDelegate(R.layout.dashboard_preloader_wallet_section,
                                                     on = { item, _, _ -> item is EmptyHolder },
                                                     layoutInflater = HeaderViewHolderFactory,
                                                     block = NoOpInvokeLambda))
        delegatesManager.addDelegate(adapterDelegate(
            R.layout.dashboard_preloader_transactions_section,
            on = { item, _, _ ->
                item is CoinItem
            },
            layoutInflater = PortfolioTileInflater,
            block = ViewStateIgnoringAction))
    }

    /**
     * These are resolved after the init block runs, which is fine because no delegate reads them
     * while being built.
     */
    private val cardSpacing = context.resources.getDimension(R.dimen.spacing_18x)
    private val rowSpacing = context.resources.getDimension(R.dimen.spacing_5x)

    /**
     * Spacing applies only between consecutive LIST-mode coin rows of the same view type. For
     * example, if positions 3 and 4 are both WalletCoin rows in LIST mode, position 3 gets
     * (cardSpacing, rowSpacing); if position 5 is a FlagHolder, position 4 gets null.
     */
    override fun getItemSpacing(position: Int): Pair<Float, Float>? {
        // The last position returns early because the check below reads the view type at position
        // + 1.
        return if (position == itemCount - 1) {
            null
        } else {
            if (items[position] is WalletCoin && layoutMode == ViewMode.LIST
                && getItemViewType(position) == getItemViewType(position + 1)) {
                Pair(cardSpacing, rowSpacing)
            } else null
        }
    }

    private val halfSpacing
            = context.resources.getDimensionPixelOffset(R.dimen.spacing_1x_half)
    private val fullSpacing
            = context.resources.getDimensionPixelSize(R.dimen.spacing_5x)
    /**
     * Grid cards use the full spacing on their outer edge and half spacing elsewhere, so a left
     * and a right card sit half plus half apart in the middle.
     */
    private val leftInsets = Rect(fullSpacing, halfSpacing, halfSpacing, halfSpacing)
    private val rightInsets = Rect(halfSpacing, halfSpacing, fullSpacing, halfSpacing)

    /**
     * Only CardItem rows in GRID mode get insets, and the side is chosen from the isLeft flag that
     * refresh() set.
     */
    override fun getItemInsets(position: Int): Rect? {
        val item = items[position]
        return if (item is CardItem && layoutMode == ViewMode.GRID) {
            if (item.isLeft) leftInsets else rightInsets
        } else null
    }

    /**
     * Rebuilds the whole list from itemsState. The order is: chart type, then live data, then the
     * coin section, then the transactions section.
     */
    fun refresh() {
        refreshJob?.cancel()
        refreshJob = scope.launch {
            // The launch runs on Main, so the list is built on Dispatchers.Default but assigned to
            // items back on the main thread.
            items = refreshMutex.withLock { withContext(Dispatchers.Default) {
                val list = mutableListOf<Any>()
                itemsState.chartType?.let {
                    list.add(it)
                }
                // Live data is listed only while showVolume is false. A Loaded resource with
                // non-null data adds the data itself, Loading adds a LoadingPlaceholder, and any
                // other state adds nothing.
                if (!itemsState.showVolume) {
                    itemsState.liveData?.let {
                        if (it is Resource.Loaded && it.data != null) {
                            list.add(it.data)
                        } else if (it is Resource.Loading) {
                            list.add(LoadingPlaceholder)
                        }
                        // Makes Unit the lambda's last expression, so the if chain without an else
                        // is not used as its result.
                        Unit
                    }
                }
                val selection = itemsState.selection
                val coins = selection.coins
                // Without a stored config the section falls back to GRID mode with both flags
                // true.
                val viewConfig = itemsState.viewConfig ?: ChartViewConfig(ViewMode.GRID, true, true)
                // A null coin list is treated as not yet loaded. A positive selectedIndex adds a
                // header and that many placeholders, capped at 10: index 3 gives placeholders with
                // left flags true, false, true; index 15 gives 10. A null or non-positive index
                // adds EmptyHolder instead.
                if (coins == null) {
                    val index = itemsState.selectedIndex
                    if (index != null && index > 0) {
                        list.add(FlaggedItem(false, viewConfig.mode))
                        for (i in 0 until if (index > 10) 10 else index) {
                            list.add(CardPlaceholder(i % 2 == 0))
                        }
                    } else {
                        list.add(EmptyHolder)
                    }
                } else if (!coins.isEmpty()) {
                    // The header's flag is true exactly when there are more than 10 coins.
                    val limit = if (coins.size > 10) 1 else 0
                    list.add(FlaggedItem(limit == 1, viewConfig.mode))
                    // Coins past the first 10 are listed only while the section is not collapsed
                    if (coins.size > 10 && !viewConfig.showLegend) {
                        // isLeft is written onto the coin objects themselves, so the coins held in
                        // itemsState carry the new flags too, and the flags alternate starting
                        // with true at index 0.
                        coins.take(10).forEachIndexed { index, coin ->
                            coin.isLeft = index % 2 == 0
                            list.add(coin)
                        }
                        list.add(FlagHolder(viewConfig.showLegend))
                        // The parity restarts at the sublist's index 0. With 13 coins, the 11th
                        // coin gets isLeft = true again, and the three extra coins get true,
                        // false, true.
                        coins.subList(10, coins.size).forEachIndexed { index, coin ->
                            coin.isLeft = index % 2 == 0
                            list.add(coin)
                        }
                    } else {
                        // With showLegend true, or 10 coins or fewer, only the first 10 coins are
                        // listed, and a FlagHolder follows only when more exist.
                        coins.take(10).forEachIndexed { index, coin ->
                            coin.isLeft = index % 2 == 0
                            list.add(coin)
                        }
                        if (coins.size > 10) {
                            list.add(FlagHolder(viewConfig.showLegend))
                        }
                    }
                } else if (!selection.labels.isNullOrEmpty()) {
                    list.add(ChartLabels(selection.labels, selection.maxCount))
                }

                // A null indicator list adds the transactions preloader row. A non-empty list adds
                // a WalletItem header followed by the indicators. An empty list adds nothing.
                val indicators = itemsState.indicators
                if (indicators == null) {
                    list.add(CoinItem)
                } else {
                    if (indicators.isNotEmpty()) {
                        list.add(WalletItem)
                        list.addAll(indicators)
                    }
                }
                list
            } }
        }
    }

    companion object {
        /**
         * Builds the delegate for TransactionsSection rows that is registered in init, passing
         * false and the history click callback to ArrowIconBinder.
         */
        fun createSection(onHistoryClick: () -> Unit): AdapterDelegate<List<Any>> =
            adapterDelegate(R.layout.dashboard_transactions_section,
                            on = { item, _, _ -> item is TransactionsSection },
                            layoutInflater = ItemViewHolderFactory,
                            block = ArrowIconBinder(false, onHistoryClick))
    }
}
