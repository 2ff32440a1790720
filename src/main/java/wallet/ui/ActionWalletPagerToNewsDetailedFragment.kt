/*
 * Navigation step from the wallet pager to the detailed news screen, carrying a single news item.
 * Each read of arguments creates a fresh Bundle that holds the item under the key news.
 */
package wallet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.screens.models.NewsItemModel
import com.xgo.wallet.R
import java.io.Serializable

data class ActionWalletPagerToNewsDetailedFragment(
      val news: NewsItemModel) : NavDirections {

    override val actionId: Int get() = R.id.action_walletPagerFragment_to_newsDetailedFragment2

    override val arguments: Bundle get() {
        val result = Bundle()
        // NewsItemModel must be Parcelable or Serializable. The choice is made from its class, and
        // with neither interface every read of arguments fails with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(NewsItemModel::class.java)) {
            result.putParcelable("news", this.news as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsItemModel::class.java)) {
            result.putSerializable("news", this.news as Serializable)
        } else {
            throw UnsupportedOperationException(NewsItemModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun toString(): String {
        return "ActionWalletPagerFragmentToNewsDetailedFragment2(news=" +
                "$news" +
                ")"
    }
}
