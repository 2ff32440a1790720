/*
 * Holds one titled group of news items shown as a nested list row; its type decides which delegate
 * matches it.
 */
package news

import com.mivetix.wallet.screens.models.NewsItemModel
import java.io.Serializable

class NewsSection(
    val title: String,
    val items: List<NewsItemModel>,
    val type: Int,
) : Serializable
