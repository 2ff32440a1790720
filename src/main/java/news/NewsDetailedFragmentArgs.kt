/*
 * Carries a single required news item as navigation arguments, converting to and from a Bundle
 * under the key news. The storage form is chosen at runtime from whether NewsItemModel is
 * Parcelable or Serializable. Reading throws when the key is missing, the value is null or the
 * type supports neither form.
 */
package news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.screens.models.NewsItemModel
import java.io.Serializable

data class NewsDetailedFragmentArgs(val news: NewsItemModel) : NavArgs {
    /**
     * Same item as news, exposed as a plain Java field.
     */
    @JvmField val article: NewsItemModel = news
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is written as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NewsItemModel::class.java)) {
            result.putParcelable("news", this.news as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewsItemModel::class.java)) {
            result.putSerializable("news", this.news as Serializable)
        } else {
            throw UnsupportedOperationException(NewsItemModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailedFragmentArgs {
            // Sets the class loader so the stored item's class can be resolved when the bundle is
            // unparceled.
            bundle.setClassLoader(NewsDetailedFragmentArgs::class.java.getClassLoader())
            val __news: NewsItemModel?
            if (bundle.containsKey("news")) {
                if (Parcelable::class.java.isAssignableFrom(NewsItemModel::class.java) || Serializable::class.java.isAssignableFrom(NewsItemModel::class.java)) {
                    __news = bundle.get("news") as NewsItemModel?
                    if (__news == null) {
                        throw IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(NewsItemModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue")
            }

            return NewsDetailedFragmentArgs(__news)
        }
    }
}
