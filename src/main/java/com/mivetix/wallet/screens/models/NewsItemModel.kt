/*
 * Converts a feed DataItem into a serializable display model, turning the publish time into
 * relative English text and the view count into a short label.
 */
package com.mivetix.wallet.screens.models

import app.feed.DataItem
import app.support.DateFormats
import com.google.android.gms.common.annotation.KeepName
import java.io.Serializable
import java.util.Locale
import org.ocpsoft.prettytime.PrettyTime

@KeepName
data class NewsItemModel(
    val id: Int?,
    val title: String?,
    val image: String?,
    val date: String?,
    val views: String,
    val author: String?,
    val html: String? = null,
    val url: String? = null
) : Serializable {

    companion object {
        fun fromDto(item: DataItem): NewsItemModel {
            // A missing view count is shown as 0.
            val views = item.views ?: 0
            val publishedAt = item.publishedAt
            // Relative time such as "2 hours ago"; an unparseable date becomes an empty string
            val date = if (publishedAt != null) {
                // The parser gets date, timezone and timezoneType joined into one string; any
                // parse or format failure falls to the catch below.
                try {
                    PrettyTime(Locale.US).format(
                        DateFormats.formatter.value.parse(publishedAt.date + publishedAt.timezone + publishedAt.timezoneType)
                    )
                } catch (e: Exception) {
                    ""
                }
            } else {
                // A missing publish time gives null, unlike a failed parse, which gives an empty
                // string.
                null
            }
            // Views are truncated to whole thousands from 1000 up: 1999 gives "1K", 999 gives
            // "999".
            return NewsItemModel(
                item.id,
                item.title,
                item.thumb,
                date,
                if (views / 1000 > 0)
                    "${views / 1000}K"
                else
                    views.toString(),
                item.author,
                item.html,
                item.shareUrl
            )
        }
    }
}
