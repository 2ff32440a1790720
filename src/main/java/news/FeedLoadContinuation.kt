/*
 * Fetches the wallet feed, turns its blocks into news rows on a background dispatcher, and posts
 * one flat list to newsList. Header and latest blocks are split by whether each item was published
 * today. Editors blocks feed the featured section, and the news blocks feed the trending section.
 * The posted list runs: today title, today section of type 1, spacer, featured title and section,
 * trending title and section, spacer, latest title, then single rows of older header items and
 * then last items. The preloader flag is cleared only after that list is posted.
 */
package news

import android.text.format.DateUtils
import app.model2.Title
import app.support.DateFormats
import app.utils.views.SpacerItem
import com.mivetix.wallet.screens.models.NewsItemModel
import com.mivetix.wallet.screens.news.NewsFeedViewModel
import com.xgo.wallet.R
import wallet.news.getWalletFeed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NewsFeedViewModel.loadFeed() {
    // Suspends on the repository call before switching dispatchers; the three block lists are
    // taken from the result by position.
    val (horizontalBlocks, lastItems, newsItems) = newsRepository.getWalletFeed("")
        // Mapping and grouping run on Dispatchers.Default; postValue is used because this code is
        // not on the main thread.
        withContext(Dispatchers.Default) {
            // Header items split by whether they were published today
            val headerBlocks = horizontalBlocks
                .filter { it.type == "header" || it.type == "latest" }
                .flatMap { it.data ?: emptyList() }
                .groupBy {
                    // A missing date, a null parse result caught through the !! throw, or any
                    // parse error all land in the false group, so such items show among older rows
                    // instead of being dropped.
                    try {
                        // The parse input is date, timezone and timezoneType joined with no
                        // separator, so the formatter has to accept that exact joined shape.
                        it.publishedAt?.let { date ->
                            DateUtils.isToday(
                                DateFormats.formatter.value.parse(date.date + date.timezone + date.timezoneType)!!.time
                            )
                        } ?: false
                    } catch (ex: Exception) {
                        false
                    }
                }
            val horizontalNews = horizontalBlocks
                .filter { it.type == "editors" }
                .flatMap { it.data ?: emptyList() }
                .map(NewsItemModel.Companion::fromDto)
            val featuredItems = newsItems
                .flatMap { it.data ?: emptyList() }
                .map(NewsItemModel.Companion::fromDto)
            // groupBy leaves out a key when no item fell into that group, so a missing group
            // becomes an empty list here.
            val todayItems = headerBlocks[true]?.map(NewsItemModel.Companion::fromDto)
                ?: emptyList()
            val dayItems = headerBlocks[false]?.map(NewsItemModel.Companion::fromDto)
                ?: emptyList()
            val latestItems = lastItems
                .flatMap { it.data ?: emptyList() }
                .map(NewsItemModel.Companion::fromDto)
            // Older header items come before the latest block items in the tail of the list.
            val feedItems = dayItems + latestItems
            // Each section's title repeats the Title string above it, and NewsDiffCallback matches
            // sections by that title. Two sections with equal titles would therefore count as the
            // same item. Type 2 sections are the ones FeaturedSectionPredicate matches.
            newsList.postValue(
                listOf(
                    Title(newsRepository.resources.getString(R.string.today)),
                    NewsSection(
                        newsRepository.resources.getString(R.string.today),
                        todayItems,
                        1
                    ),
                    SpacerItem,
                    Title(newsRepository.resources.getString(R.string.featured)),
                    NewsSection(
                        newsRepository.resources.getString(R.string.featured),
                        horizontalNews,
                        2
                    ),
                    Title(newsRepository.resources.getString(R.string.trending_news)),
                    NewsSection(
                        newsRepository.resources.getString(R.string.trending_news),
                        featuredItems,
                        2
                    ),
                    SpacerItem,
                    Title(newsRepository.resources.getString(R.string.news_latest))
                ) + feedItems
            )
        }
    // This is reached only if loading and posting succeed. If getWalletFeed throws, the preloader
    // flag stays as it was.
    savedStateHandle.set("KEY_SHOW_PRELOADER", false)
}
