/*
 * Carries three boolean navigation flags for the initial user screen and converts them to and from
 * a Bundle, using keys that match the property names. Every flag defaults to false, both in the
 * constructor and when its key is missing on read.
 */
package app.onboarding

import android.os.Bundle
import androidx.navigation.NavArgs
import app.balance.BundleUtils

/**
 * JvmName on each getter lets Java callers use the plain names, such as show2fa(), instead of
 * getShow2fa()-style accessors.
 */
data class UserInitialFragmentArgs(@get:JvmName(name = "show2fa")
                                   val show2fa: Boolean = false, @get:JvmName(name = "showMigration")
                                   val showMigration: Boolean = false, @get:JvmName(name = "showWalletIdSetup")
                                   val showWalletIdSetup: Boolean = false) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("show2fa", this.show2fa)
        result.putBoolean("showMigration", this.showMigration)
        result.putBoolean("showWalletIdSetup", this.showWalletIdSetup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserInitialFragmentArgs {
            val __show2fa : Boolean
            // Unlike the other two flags, show2fa is checked through BundleUtils rather than
            // containsKey; when absent, it falls back to false.
            if (BundleUtils.hasBundleKey(UserInitialFragmentArgs::class.java, bundle, "show2fa")) {
                __show2fa = bundle.getBoolean("show2fa")
            } else {
                __show2fa = false
            }
            val __showMigration : Boolean
            if (bundle.containsKey("showMigration")) {
                __showMigration = bundle.getBoolean("showMigration")
            } else {
                __showMigration = false
            }
            val __showWalletIdSetup : Boolean
            if (bundle.containsKey("showWalletIdSetup")) {
                __showWalletIdSetup = bundle.getBoolean("showWalletIdSetup")
            } else {
                __showWalletIdSetup = false
            }
            return UserInitialFragmentArgs(__show2fa, __showMigration, __showWalletIdSetup)
        }
    }
}
