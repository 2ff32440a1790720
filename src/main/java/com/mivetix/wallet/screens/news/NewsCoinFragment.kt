/*
 * Shows the news for one coin. The view model's LiveData fills the adapter, and tapping an item
 * opens the detail screen. The toolbar takes its title from the coin name and is wired to the nav
 * controller for Up navigation.
 */
package com.mivetix.wallet.screens.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.CoinIconLoader
import com.google.android.material.appbar.MaterialToolbar
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.databinding.NewsCoinFragmentBinding
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import news.HiltNewsCoinFragment
import news.NewsCoinFragmentArgs
import news.NewsDetailDirections
import news.NewsListAdapter

@AndroidEntryPoint
class NewsCoinFragment : HiltNewsCoinFragment<NewsCoinFragmentBinding>() {

    /**
     * Hilt injects this before onViewCreated runs, and it is handed to the list adapter.
     */
    @Inject
    lateinit var dataSource: CoinIconLoader

    private val viewModelDelegate by viewModels<NewsCoinViewModel>()

    /**
     * Exposes the Hilt-created view model to the base class under its BaseViewModel type.
     */
    override val viewModel: BaseViewModel
        get() = viewModelDelegate

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewsCoinFragmentBinding =
        NewsCoinFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.newsList.layoutManager = LinearLayoutManager(requireContext())

        // Link clicks are ignored on this screen
        val adapter = NewsListAdapter(dataSource, this::onItemSelected) { }
        binding.newsList.adapter = adapter

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // is added again for a new view. Each emission replaces the adapter's whole list.
        viewModelDelegate.items.observe(viewLifecycleOwner) { items ->
            adapter.items = items
        }

        val toolbar: MaterialToolbar = binding.toolbar

        // Without arguments the toolbar keeps its default title.
        if (arguments != null) {
            val coinName = NewsCoinFragmentArgs.fromBundle(requireArguments()).fullName
            // The coin name's first letter is upper-cased in the default locale, so "bitcoin"
            // becomes "Bitcoin" in the formatted title.
            toolbar.title = toolbar.resources.getString(
                R.string.news_by_tag_title,
                coinName.capitalize(Locale.getDefault())
            )
        }

        val navController = findNavController()
        // Only the graph's start destination counts as top level, so every other screen shows an
        // Up arrow.
        val appBarConfig = AppBarConfiguration(setOf(navController.graph.findStartDestination().id))
        toolbar.setupWithNavController(navController, appBarConfig)
    }

    /**
     * The selected model is passed whole as the navigation argument.
     */
    private fun onItemSelected(item: NewsItemModel) {
        findNavController().navigate(NewsDetailDirections(item))
    }
}
