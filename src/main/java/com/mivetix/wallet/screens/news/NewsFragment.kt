/*
 * Hosts a two-page tab screen: a view pager whose pages come from the inner adapter, with tab
 * labels taken from a string array through TabLayoutMediator. Both child fragments receive this
 * fragment's own arguments, so they read the same navigation args. When the hosting activity is a
 * BasePopupActivity, the pager is also handed to it.
 */
package com.mivetix.wallet.screens.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.mivetix.wallet.databinding.NewsFragmentBinding
import com.xgo.wallet.R
import app.injection.BasePopupActivity
import news.HiltNewsFragment
import news.NewsCurrenciesFragment
import news.NewsFeedFragment
import news.NewsFragmentArgs
import app.support.BaseWalletFragment
import support.applyStatusBarInsetsPadding

internal class NewsFragment :
    HiltNewsFragment<NewsFragmentBinding>() {

    companion object {
        //0 - NEWS | 1 - ASSETS
        const val INITIAL_PAGE = 0
    }

    private val newsViewModel by navArgs<NewsFragmentArgs>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NewsFragmentBinding =
        NewsFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyStatusBarInsetsPadding(1)

        binding.viewPager.apply {
            tag = "popupPagerScroll_"
            adapter = PagerAdapter()
            // Swiping is disabled, so pages change only through tab taps or code that drives the
            // pager.
            isUserInputEnabled = false
        }

        // The array needs at least as many entries as the adapter has pages, since each tab reads
        // it by position and a shorter array would throw.
        val titles = resources.getStringArray(R.array.news_tab_titles)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        val activity = (activity as? BasePopupActivity)
        activity?.attachPager(binding.viewPager)
    }

    /**
     * //0 - NEWS | 1 - ASSETS
     */
    inner class PagerAdapter : FragmentStateAdapter(this@NewsFragment) {

        /**
         * Pages are stored as factories, so createFragment builds a fresh fragment on every call;
         * both pages copy isMainFlow from the navigation args into their own flag.
         */
        val pages: List<() -> BaseWalletFragment<out ViewBinding>> = listOf(
            { NewsFeedFragment().apply {
                openInActivity = newsViewModel.isMainFlow
            } },
            { NewsCurrenciesFragment().apply {
                isActivityMode = newsViewModel.isMainFlow
            } },
        )

        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): Fragment {
            return pages[position]().apply {
                /**
                 * @see NewsFragment.newsViewModel
                 */
                arguments = this@NewsFragment.arguments
            }
        }
    }

}
