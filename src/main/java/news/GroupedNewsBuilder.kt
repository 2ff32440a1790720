/*
 * Flattens coin/news groups into one mixed list of rows. Each group becomes a title plus its news,
 * laid out according to the group's position, and an empty group adds nothing.
 */
package news

import com.mivetix.wallet.screens.models.NewsItemModel
import api.dto.CoinMetadata
import app.feed.DataItem
import app.model2.Title
import app.utils.views.SpacerItem

fun buildGroupedNews(groups: List<Pair<CoinMetadata, List<DataItem>>>): List<Any> =
    groups.flatMapIndexed { index, (coin, newsItems) ->
        val symbol = coin.fullName ?: coin.id

        // Example: a group at index 1 with 5 items gives the range 1..2, so it gets a title and a
        // style-2 section. At index 1 with 3 items the range is 1..0, which is empty, so the else
        // branch lays the items out flat.
        val chunk = when {
            newsItems.isNullOrEmpty() -> emptyList<Any>()
            index == 0 -> listOf(
                Title(symbol, coin.id),
                NewsSection(symbol, newsItems.map(NewsItemModel::fromDto), 1),
                SpacerItem
            )
            index in 1..newsItems.size - 3 -> listOf(
                Title(symbol, coin.id),
                NewsSection(symbol, newsItems.map(NewsItemModel::fromDto), 2)
            )
            else -> listOf(SpacerItem, Title(symbol, coin.id)) + newsItems.map(NewsItemModel::fromDto)
        }

        // spread out into the parent list
        chunk
    }
