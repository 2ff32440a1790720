/*
 * Shows the news feed as a vertical list filled from the view model's newsList, with handlers for
 * news item clicks and coin selection. The scroll positions of the outer list and of the nested
 * horizontal lists are written into the view model's SavedStateHandle whenever the view is
 * destroyed or state is saved. They come back through the listState and nestedListState observers.
 * Each resume asks the view model to load the feed if it has none.
 */
package news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding
import app.support.CoinIconLoader
import app.injection.applyPadding
import com.mivetix.wallet.screens.news.NewsFeedViewModel
import com.xgo.wallet.R
import javax.inject.Inject

class NewsFeedFragment : HiltSecondaryFragment<ListBinding>() {
    companion object {
        /**
         * Suffix of the list's tag, so the tag reads "popupPagerScroll_0".
         */
        const val initialFlag = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ListBinding
        get() = NewsBindingInflater


    override val viewModel: NewsFeedViewModel by viewModels()
    /**
     * Read by NewsFeedItemClickHandler: true opens a tapped item in the news activity, false opens
     * it in the detail fragment.
     */
    var openInActivity: Boolean = false

    @Inject
    lateinit var imageLoader: CoinIconLoader

    /**
     * Built on its first use in onViewCreated and kept for the fragment's lifetime; NONE takes no
     * lock, so it is only touched from the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {

        NewsListAdapter(
            imageLoader,
            NewsFeedItemClickHandler(this),
            CoinSelectListener(this)
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.list.applyPadding(2)
        binding.list.tag = "popupPagerScroll_$initialFlag"
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        with(viewModel) {
            newsList.observe(viewLifecycleOwner) { updateNews(it) }
            nestedListState.observe(viewLifecycleOwner, adapter::restoreScrollStates)
            // Puts the outer list back at its saved scroll position.
            listState.observe(viewLifecycleOwner) { listState ->
                binding.list.layoutManager?.onRestoreInstanceState(listState)
            }
        }
    }

    private fun updateNews(list: List<Any?>) {
        // The first list that arrives ends the loading placeholder.
        stopPreloader()
        adapter.setItems(list)
    }

    override fun onDestroyView() {
        // Saving here as well as in onSaveInstanceState keeps the scroll positions when only the
        // view is recreated, for example on coming back from a detail screen.
        saveListState()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and the view model decides whether a load is needed.
        viewModel.loadFeedIfEmpty()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        saveListState()
        super.onSaveInstanceState(bundle)
    }

    /**
     * Saves the news list scroll position and nested RecyclerView scroll states
     * into the ViewModel's SavedStateHandle.
     */
    fun saveListState() {
        binding.list?.let { recyclerView ->

            recyclerView.layoutManager?.onSaveInstanceState()
                ?.let { viewModel.savedStateHandle["KEY_NEWS_LIST_STATE"] = it }

            (recyclerView.adapter as? NewsListAdapter)
                ?.collectScrollStates()
                ?.let { viewModel.savedStateHandle["KEY_NEWS_NESTED_LIST_STATE"] = it }
        }
    }

    private object NewsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListBinding {
        override fun invoke(
            inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
        ): ListBinding {
            // The view is inflated unattached and added by hand when attachToParent is true, so
            // parent must then be non-null.
            val root = inflater.inflate(R.layout.news_all_fragment, parent, false)
            if (attachToParent) parent!!.addView(root)
            val newsList = root.findViewById<RecyclerView>(R.id.newsList)
            val preloader = root.findViewById<FrameLayout>(R.id.preloader)

            // Fails early with the view's resource name when the layout lacks a required view.
            if (newsList == null) {
                val missingId = root.resources.getResourceName(R.id.newsList)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            if (preloader == null) {
                val missingId = root.resources.getResourceName(R.id.preloader)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            // The root must be a ConstraintLayout, or the cast throws.
            return ListBinding(root as ConstraintLayout, newsList)
        }
    }
}
