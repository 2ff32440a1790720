/*
 * Builds navigation arguments from a Bundle. requestId is required, and isSecured defaults to true
 * when it is absent. For example, a bundle holding only requestId 5 yields (5, true). A bundle
 * without requestId throws IllegalArgumentException.
 */
package app.send.ui

import android.os.Bundle
import app.balance.BundleUtils
import androidx.navigation.NavArgs

data class SendOwnAddressFragmentArgs(val requestId: Int, val isSecured: Boolean) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendOwnAddressFragmentArgs {
            if (BundleUtils.hasBundleKey(
                    SendOwnAddressFragmentArgs::class.java,
                    bundle,
                    "requestId"
                )
            ) {
                val requestId: Int = bundle.getInt("requestId")
                // containsKey is checked because getBoolean returns false for a missing key, which
                // would override the default of true.
                val isSecured = if (bundle.containsKey("isSecured")) {
                    bundle.getBoolean("isSecured")
                } else {
                    true
                }
                return SendOwnAddressFragmentArgs(requestId, isSecured)
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
        }
    }

}
