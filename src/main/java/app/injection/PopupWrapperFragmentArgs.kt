/*
 * Holds the navigation arguments for a wrapper screen that shows one destination of another graph,
 * together with its argument bundle, two flags and a theme. fromBundle and toBundle map each
 * property to a bundle key of the same name. destination and destinationGraph are required; the
 * others default to null, false, false and -1. The secondary constructor maps the dashboard's
 * argument form onto the primary one.
 */
package app.injection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.balance.BundleUtils
import java.io.Serializable

data class PopupWrapperFragmentArgs(
    val destination: Int,
    val destinationGraph: Int,
    val destinationArgs: Bundle? = null,
    val isSecured: Boolean = false,
    val applyPadding: Boolean = false,
    val theme: Int = -1
) : NavArgs {
    /**
     * The dashboard's form: graph, start screen, its args and the dialog theme. The wrapper has no
     * transparentStyle or skipCheckDelegateButton argument, so those two are not carried.
     */
    constructor(
        graphId: Int,
        startDestinationId: Int,
        dialogTheme: Int,
        startDestinationArgs: Bundle? = null,
        @Suppress("UNUSED_PARAMETER") transparentStyle: Boolean = false,
        @Suppress("UNUSED_PARAMETER") skipCheckDelegateButton: Boolean = false
    ) : this(destination = startDestinationId, destinationGraph = graphId, destinationArgs = startDestinationArgs, theme = dialogTheme)

    /**
     * fromBundle throws IllegalArgumentException when destination or destinationGraph is absent.
     * Absent optional keys take the same defaults as the primary constructor.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PopupWrapperFragmentArgs {
            val destination = bundle.run {
                if (BundleUtils.hasBundleKey(PopupWrapperFragmentArgs::class.java, this, "destination")) {
                    getInt("destination")
                } else {
                    throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
                }
            }

            val destinationGraph = bundle.run {
                if (containsKey("destinationGraph")) {
                    getInt("destinationGraph")
                } else {
                    throw IllegalArgumentException("Required argument \"destinationGraph\" is missing and does not have an android:defaultValue")
                }
            }

            val destinationArgs = bundle.run {
                when {
                    containsKey("destinationArgs") -> {
                        // Bundle is Parcelable, so the stored value is read back and cast to
                        // Bundle?. A value of any other type under this key makes the cast throw
                        // ClassCastException.
                        val isParcelable = Parcelable::class.java.isAssignableFrom(Bundle::class.java)
                        val isSerializable = Serializable::class.java.isAssignableFrom(Bundle::class.java)
                        
                        when {
                            isParcelable || isSerializable -> get("destinationArgs") as Bundle?
                            else -> throw UnsupportedOperationException(
                                Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                    else -> null
                }
            }

            val isSecured = bundle.run {
                // A missing key gives false, the same as the constructor default.
                if (containsKey("isSecured")) getBoolean("isSecured") else false
            }

            val applyPadding = bundle.run {
                if (containsKey("applyPadding")) getBoolean("applyPadding") else false
            }

            val theme = bundle.run {
                // A missing key gives -1, the value the constructor also uses when no theme is
                // given.
                if (containsKey("theme")) getInt("theme") else -1
            }

            return PopupWrapperFragmentArgs(
                destination = destination,
                destinationGraph = destinationGraph,
                destinationArgs = destinationArgs,
                isSecured = isSecured,
                applyPadding = applyPadding,
                theme = theme
            )
        }
    }

    /**
     * Writes all six keys, including destinationArgs even when it is null. fromBundle then finds
     * the key and reads back null. For example, destination 5 and graph 7 with defaults round-trip
     * to an equal object.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("destination", destination)
            putInt("destinationGraph", destinationGraph)
            when {
                // This branch is taken for Bundle, so the Serializable branch is not reached.
                Parcelable::class.java.isAssignableFrom(Bundle::class.java) -> {
                    putParcelable("destinationArgs", destinationArgs)
                }
                Serializable::class.java.isAssignableFrom(Bundle::class.java) -> {
                    putSerializable("destinationArgs", destinationArgs as Serializable?)
                }
            }
            putBoolean("isSecured", isSecured)
            putBoolean("applyPadding", applyPadding)
            putInt("theme", theme)
        }
    }
}
