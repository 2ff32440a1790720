/*
 * Holds the optional navigation source passed to the referral screen and rebuilds it from a
 * Bundle. fromBundle yields a null source when the key is absent; otherwise it reads the stored
 * value and casts it to NavigationSource, throwing UnsupportedOperationException if that type were
 * neither Parcelable nor Serializable.
 */
package app.referral.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import java.io.Serializable

data class ReferralFragmentArgs(
    val source: NavigationSource? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralFragmentArgs {
            // Set before any read so that parcelable values of app classes can be unmarshalled
            // with the right loader.
            bundle.classLoader = ReferralFragmentArgs::class.java.classLoader
            val source = when {
                bundle.containsKey("source") -> {
                    when {
                        // The non-short-circuit or evaluates both checks, but the result matches a
                        // plain either-or test.
                        Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) or
                                Serializable::class.java.isAssignableFrom(NavigationSource::class.java) ->
                            bundle.get("source") as NavigationSource?
                        else -> throw UnsupportedOperationException(
                            NavigationSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                else -> null
            }
            return ReferralFragmentArgs(source)
        }
    }
}
