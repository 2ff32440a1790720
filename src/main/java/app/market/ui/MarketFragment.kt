/*
 * Shows the market coin list with search, sort and filter controls, all driven by flows and calls
 * on MarketViewModel. Ticker and candle subscriptions are started in onResume and dropped in
 * onPause, so they run only while the screen is resumed. onViewCreated feeds search text into
 * searchQuery, collects the sort, filter and item flows, and forwards fragment results keyed 15123
 * and 15124 to the view model. The adapter calls openMarket with a row position, which resolves a
 * coin id, tracks analytics, may save the search, and navigates with the list of ids.
 */
package app.market.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.data2.MarketItem as CoinListItem
import app.dashboard.DashboardToMarketActivityDirections
import app.dashboard.DashboardToMarketFilterDirections
import app.extensions.repeatOnStarted
import app.extensions.toLowerLocale
import app.navigation.observeNavigation
import app.support.CoinIconLoader
import app.injection.applyPadding
import app.support.getFragmentResultLiveData
import app.support.setSafeOnClickListener as safeClick
import app.utils.views.DividerSpaceItemDecoration
import com.mivetix.wallet.data.analytics.model.NavigationSource
import app.databinding.MarketFragmentBinding
import com.mivetix.wallet.screens.market.MarketFilter
import com.mivetix.wallet.screens.market.MarketSort
import com.mivetix.wallet.screens.market.MarketViewModel
import com.xgo.wallet.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class MarketFragment : MarketFragmentBase<MarketFragmentBinding>() {

    override val viewModel: MarketViewModel by viewModels()
    /**
     * Lazy and built on the first access after attach; it reads the injected listener, so touching
     * it before injection throws.
     */
    val adapter by lazy { SearchHistoryAdapter(requireContext(), listener, ::openMarket) }

    @Inject
    lateinit var listener: CoinIconLoader

    private val gradientColors by lazy {
        intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.keyGradientEnd),
            ContextCompat.getColor(requireContext(), R.color.keyGradientStart)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the fragment and outlives the view, so its list is emptied here
        // and a recreated view starts blank.
        adapter.submitList(emptyList())
    }

    override val bindingInflater: ViewBindingInflater<MarketFragmentBinding>
        get() = MarketFragmentBinding::inflate

    override fun onPause() {
        super.onPause()
        // Both subscriptions are dropped by their ids here; onResume re-creates them.
        viewModel.isScreenActive = false
        viewModel.subscriptions.unsubscribe("MARKET_TICKERS_SUBSCRIPTION_ID")
        viewModel.subscriptions.cancelSubscription("MARKET_CANDLES_SUBSCRIPTION_ID")
    }

    override fun onResume() {
        super.onResume()
        viewModel.isScreenActive = true
        viewModel.subscribeTickers()
        viewModel.subscribeCandles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyPadding(11)

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs for every edit, including the setText("") calls from the clear button and
                // from focus loss.
                viewModel.searchQuery.value = s.toString()
                // The clear icon shows only while the text is non-empty.
                binding.clear.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.clear.setOnClickListener {
            // Handle click event for clearing the search
            binding.search.setText("")
            // Losing focus also triggers the focus listener below, which clears the text a second
            // time.
            binding.search.clearFocus()
        }
        binding.period.setOnClickListener(EmptyClickListener.instance)
        // Leaving the field wipes the query, and through the watcher this resets searchQuery to
        // empty.
        binding.search.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) binding.search.setText("")
        }
        binding.searchIcon.setOnClickListener { binding.search.requestFocus() }
        viewLifecycleOwner.repeatOnStarted {
            viewModel.sortFlow.collect { setupSort(it) }
        }
        viewLifecycleOwner.repeatOnStarted {
            // The filter button is highlighted for any filter other than ALL.
            viewModel.filter.collect { binding.filterButton.isSelected = (it != MarketFilter.ALL) }
        }

        val layoutManager = LinearLayoutManager(requireContext())
        val recyclerView = binding.currencyList.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(
                DividerSpaceItemDecoration(
                    verticalSpaceHeight = requireContext().resources.getDimension(R.dimen.divider_width),
                    dividedColor = ContextCompat.getColor(requireContext(), R.color.greyLight),
                    predicate = this@MarketFragment.adapter
                )
            )
            itemAnimator = null
            adapter = this@MarketFragment.adapter
        }

        /* Shows new lists and scrolls back to the top afterwards */
        var scrollListener: MarketScrollListener? = null
        viewLifecycleOwner.repeatOnStarted {
            viewModel.items.collect { items ->
                adapter.submitList(items) {
                    recyclerView.post { ScrollToTopAction(layoutManager)() }
                }
                // A fresh MarketScrollListener is built for each emitted list, so the previous one
                // is removed first and only one is ever attached.
                scrollListener?.let(recyclerView::removeOnScrollListener)
                scrollListener = MarketScrollListener(layoutManager, this@MarketFragment).also(recyclerView::addOnScrollListener)
            }
        }
        binding.filterButton.safeClick {
            findNavController().navigate(DashboardToMarketFilterDirections(viewModel.filter.value))
        }
        // A MarketFilter result under key 15123 is passed to changeFilter; if the helper returns
        // null, nothing is observed.
        getFragmentResultLiveData<MarketFilter>(15123)
            ?.observe(viewLifecycleOwner, Observer { result: MarketFilter ->
                viewModel.changeFilter(result)
            })

        observeNavigation(viewModel)
        binding.sortContainer.safeClick {
            viewModel.toggleSort()
        }
        // An Int result under key 15124 is forwarded directly to changeSort.
        getFragmentResultLiveData<Int>(15124)
            ?.observe(viewLifecycleOwner, Observer(viewModel::changeSort))
        binding.period.setText(ChartPeriod.DAY.title)
    }

    private fun setupSort(it: MarketSort) {
        with(binding.sort) {
            // The sort title is lowercased and inserted into the market_sort_by format string.
            text = getString(R.string.market_sort_by, getString(it.titleResId).toLowerLocale())
        }
        with(binding.sortIcon) {
            setImageResource(it.iconResId)
            imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        it.iconTintResId
                    )
                )
        }
    }

    private fun openMarket(position: Int) {
        // Rows that are not CoinListItem map to null, so indices stay aligned with the adapter;
        // for example [header, coinA, coinB] becomes [null, a, b].
        val coinsList = adapter.currentList.map { (it as? CoinListItem)?.coin?.id }
        val coin = coinsList[position]
        // Tracked before the null check, so a non-coin row is logged with a null currency and then
        // does nothing.
        viewModel.analytics.track("wl_market_asset_interaction", mapOf("currency" to coin))
        if (coin != null) {
            // The search is saved only when the row was chosen while the search field had focus;
            // viewModelScope lets the save outlive this fragment's navigation.
            if (binding.search.hasFocus()) {
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    viewModel.saveSearch(coin)
                }
            }
            // Passes the chosen id together with every non-null id on screen.
            findNavController().navigate(
                DashboardToMarketActivityDirections(
                    coin,
                    coinsList.filterNotNull().toTypedArray(),
                    NavigationSource.MARKET_SCREEN
                )
            )
        }
    }
}
