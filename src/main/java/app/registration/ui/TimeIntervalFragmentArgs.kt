/*
 * Holds the arguments for the time interval screen and rebuilds them from a Bundle. fromBundle
 * requires both the "reqID" and "selected" keys and throws IllegalArgumentException when either is
 * missing or when selected is null, so any instance it returns carries both values.
 */
package app.registration.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.screens.history.Interval
import java.io.Serializable

data class TimeIntervalFragmentArgs(val reqID: Int, val selected: Interval) : NavArgs {

    /** Same as [reqID]. */
    val requestId: Int
        get() = reqID

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeIntervalFragmentArgs {
            // Set before any read so that the Parcelable or Serializable Interval value is
            // resolved with this class's loader.
            bundle.classLoader = TimeIntervalFragmentArgs::class.java.classLoader
            val __requestId: Int?
            if (bundle.containsKey("reqID")) {
                __requestId = bundle.getInt("reqID")
            } else {
                throw IllegalArgumentException("Required argument \"reqID\" is missing and does not have an android:defaultValue")
            }
            val __selected: Interval?
            if (bundle.containsKey("selected")) {
                // Checks at run time that Interval can be stored in a Bundle at all; otherwise
                // UnsupportedOperationException is thrown before the value is read.
                if (Parcelable::class.java.isAssignableFrom(Interval::class.java) || Serializable::class.java.isAssignableFrom(Interval::class.java)) {
                    __selected = bundle.get("selected") as Interval?
                } else {
                    throw UnsupportedOperationException(Interval::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__selected == null) {
                    throw IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue")
            }
            return TimeIntervalFragmentArgs(__requestId, __selected)
        }
    }
}
