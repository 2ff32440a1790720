/*
 * Holds an optional news item and coin name for a navigation destination, and converts them to and
 * from a Bundle under the keys newsItem and fullName.
 */
package news

import android.os.Bundle
import android.os.Parcelable
import app.balance.BundleUtils
import com.mivetix.wallet.screens.models.NewsItemModel
import androidx.navigation.NavArgs
import java.io.Serializable

data class NewsActivityArgs(val newsItem: NewsItemModel? = null, val fullName: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsActivityArgs {
            val newsItem: NewsItemModel?
            if (BundleUtils.hasBundleKey(
                    NewsActivityArgs::class.java,
                    bundle,
                    "newsItem"
                )
            ) {
                // The item is read only if the model type is Parcelable or Serializable; otherwise
                // a present key throws UnsupportedOperationException.
                newsItem = if (Parcelable::class.java.isAssignableFrom(NewsItemModel::class.java) || Serializable::class.java.isAssignableFrom(
                        NewsItemModel::class.java
                    )
                ) {
                    bundle.get("newsItem") as NewsItemModel?
                } else {
                    throw UnsupportedOperationException(
                        NewsItemModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                newsItem = null
            }
            return NewsActivityArgs(
                newsItem,
                if (bundle.containsKey("fullName")) bundle.getString("fullName") else null
            )
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is tried first; if the model type is neither Parcelable nor Serializable,
        // newsItem is not written at all.
        if (Parcelable::class.java.isAssignableFrom(NewsItemModel::class.java)) {
            bundle.putParcelable("newsItem", newsItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NewsItemModel::class.java)) {
            bundle.putSerializable("newsItem", newsItem as Serializable?)
        }
        // fullName is always written, even when it is null.
        bundle.putString("fullName", fullName)
        return bundle
    }
}
