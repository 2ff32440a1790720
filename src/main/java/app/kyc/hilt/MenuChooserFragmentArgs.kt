/*
 * Navigation arguments with three required values: requestId, position and a Parcelable menu
 * array. Each is read from a Bundle, and a missing key makes fromBundle throw
 * IllegalArgumentException. Because menu is an Array, the generated equals and hashCode compare it
 * by reference, not by contents.
 */
package app.kyc.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

public data class MenuChooserFragmentArgs(public val requestId: Int, public val position: Int, public val menu: Array<Parcelable>) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MenuChooserFragmentArgs {
            var requestId: Int;
            // requestId is checked with hasBundleKey, while position and menu below use
            // containsKey.
            if (app.balance.BundleUtils.hasBundleKey(MenuChooserFragmentArgs::class.java, bundle, "requestId")) {
                requestId = bundle.getInt("requestId")
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }

            var position: Int;
            if (bundle.containsKey("position")) {
                position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }

            var menu: Array<Parcelable>;
            if (bundle.containsKey("menu")) {
                // Each element is cast to Parcelable and copied into a new array. A key present
                // with a null value throws instead of yielding an empty menu.
                menu =
                        bundle.getParcelableArray("menu")?.map { it as Parcelable }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"menu\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"menu\" is missing and does not have an android:defaultValue")
            }

            return MenuChooserFragmentArgs(requestId, position, menu)
        }
    }

}
