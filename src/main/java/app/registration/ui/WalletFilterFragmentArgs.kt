/*
 * Holds the arguments for the wallet filter screen and rebuilds them from a Bundle. fromBundle
 * requires both the "reqID" and "selected" keys to be present, and otherwise throws
 * IllegalArgumentException.
 */
package app.registration.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class WalletFilterFragmentArgs(val reqID: Int, val selected: Array<String>?) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletFilterFragmentArgs {
            bundle.classLoader = WalletFilterFragmentArgs::class.java.classLoader
            val __requestId: Int?
            if (bundle.containsKey("reqID")) {
                __requestId = bundle.getInt("reqID")
            } else {
                throw IllegalArgumentException("Required argument \"reqID\" is missing and does not have an android:defaultValue")
            }
            val __selected: Array<String>?
            if (bundle.containsKey("selected")) {
                // A null value under this key is accepted and kept, since selected is nullable.
                __selected = bundle.getStringArray("selected")
            } else {
                throw IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue")
            }
            return WalletFilterFragmentArgs(__requestId, __selected)
        }
    }
}
