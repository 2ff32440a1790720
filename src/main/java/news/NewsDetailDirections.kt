/*
 * Describes the navigation action from the coin news screen to the detailed news screen, packing
 * the chosen news item into the arguments bundle under the key news. Equality and hashing depend
 * only on the item, so two directions for equal items compare equal.
 */
package news

import android.os.Bundle
import android.os.Parcelable
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import androidx.navigation.NavDirections
import java.io.Serializable

class NewsDetailDirections(val news: NewsItemModel) : NavDirections {
    /**
     * The bundle is built afresh on each read, and it throws UnsupportedOperationException when
     * the model is neither Parcelable nor Serializable.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewsItemModel::class.java)) {
            bundle.putParcelable("news", news as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(NewsItemModel::class.java)) {
                throw UnsupportedOperationException(NewsItemModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("news", news as Serializable)
        }
        return bundle
    }

    override val actionId: Int get() = R.id.action_newsCoinFragment_to_newsDetailedFragment

    override fun toString(): String = "ActionNewsCoinFragmentToNewsDetailedFragment(news=${this.news})"

    override fun hashCode(): Int = news.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsDetailDirections) return false

        if (news != other.news) return false

        return true
    }
}
