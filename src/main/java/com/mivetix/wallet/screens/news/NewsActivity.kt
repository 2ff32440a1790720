/*
 * Hosts the news navigation graph in a popup layout and picks its first screen from the launch
 * arguments. A coin name selects the coin news list, and a news item opens that article straight
 * away.
 */
package com.mivetix.wallet.screens.news

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.navOptions
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import news.NewsActivityArgs
import news.NewsActivityBase
import news.NewsDetailedFragmentArgs

@AndroidEntryPoint
class NewsActivity : NewsActivityBase(
    R.navigation.news_nav_graph,
    R.layout.popup_activity
) {

    private val navArgs by navArgs<NewsActivityArgs>()

    /**
     * A coin name picks the coin news screen; null leaves the choice to the base class.
     */
    override fun getInitialSelection(): Int? =
        if (navArgs.fullName == null) null else R.id.newsCoinFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newsItem = navArgs.newsItem
        // Navigation happens only on first creation, because after recreation the nav controller
        // restores its own back stack and navigating again would stack a second article.
        if (savedInstanceState == null && newsItem != null) {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            // Open the article directly, replacing the news list in the back stack
            navHostFragment.navController.navigate(
                R.id.newsDetailedFragment,
                NewsDetailedFragmentArgs(newsItem).toBundle(),
                navOptions { popUpTo(R.id.newsFragment) { inclusive = true } },
                null
            )
        }
    }
}
