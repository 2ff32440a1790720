/*
 * Shows a vertical list of news grouped by coin and keeps its scroll positions when the view is
 * recreated. Items arrive through the view model's symbols LiveData. Outer list state and
 * per-section nested scroll states are written to the saved-state handle and fed back through
 * listState and nestedListState. Clicks on news or symbols go to handlers that read isActivityMode
 * to pick a destination.
 */
package news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivetix.wallet.databinding.NewsCurrenciesFragmentBinding
import com.mivetix.wallet.screens.news.NewsCurrenciesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.support.CoinIconLoader
import support.applyHorizontalPadding

@AndroidEntryPoint
class NewsCurrenciesFragment : HiltBaseFragment<NewsCurrenciesFragmentBinding>() {
    override val viewModel: NewsCurrenciesViewModel by viewModels()
    /**
     * Lazy, so the injected imageLoader is read only on first use in onViewCreated, after Hilt has
     * filled it.
     */
    val adapter: NewsListAdapter by lazy { NewsListAdapter(imageLoader, NewsItemClickHandler(this), SymbolClickHandler(this)) }
    @Inject lateinit var imageLoader: CoinIconLoader

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> NewsCurrenciesFragmentBinding = NewsCurrenciesFragmentBinding::inflate

    /**
     * Read by NewsItemClickHandler and SymbolClickHandler to go to the news activity instead of
     * in-fragment destinations.
     */
    var isActivityMode: Boolean = false

    override fun onDestroyView() {
        // Runs before super so binding still refers to the live list.
        saveListStates()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveListStates()
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.newsList.applyHorizontalPadding(2)
        binding.newsList.layoutManager = LinearLayoutManager(context)
        binding.newsList.adapter = adapter
        binding.newsList.tag = "popupPagerScroll_1"
        viewModel.symbols.observe(viewLifecycleOwner, this::onNewsLoaded)
        viewModel.nestedListState.observe(viewLifecycleOwner, adapter::restoreScrollStates)
        viewModel.listState.observe(viewLifecycleOwner) { state ->
            binding.newsList.layoutManager?.onRestoreInstanceState(state)
        }
    }

    /**
     * A null layout manager state, or an adapter that is not a NewsListAdapter, leaves the earlier
     * saved entry unchanged.
     */
    fun saveListStates() {
        val list = binding.newsList
        list.layoutManager?.onSaveInstanceState()?.let { parcelable ->
            viewModel.savedStateHandle[KEY_NEWS_LIST_STATE] = parcelable
        }
        (list.adapter as? NewsListAdapter)?.collectScrollStates()?.let { scrollStates ->
            viewModel.savedStateHandle[KEY_NEWS_NESTED_LIST_STATE] = scrollStates
        }
    }

    fun onNewsLoaded(items: List<Any>) {
        stopPreloader()
        adapter.setItems(items)
    }

    companion object {
        private const val KEY_NEWS_NESTED_LIST_STATE = "KEY_NEWS_NESTED_LIST_STATE"
        private const val KEY_NEWS_LIST_STATE = "KEY_NEWS_LIST_STATE"
    }

}
