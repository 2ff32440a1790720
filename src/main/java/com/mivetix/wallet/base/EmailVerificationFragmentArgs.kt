/*
 * Converts the emailVerificationFragment destination's two arguments between a typed object and
 * either a Bundle or a SavedStateHandle, under the keys downstreamDestinationId and
 * downstreamArgs. The to-methods write both keys, and the from-methods read them back, falling
 * back to 0 and null when a key is absent.
 */
package com.mivetix.wallet.base

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the emailVerificationFragment destination: where to go once the email is verified
 * (0 = pop back) and the arguments handed to that destination.
 */
data class EmailVerificationFragmentArgs(
    val downstreamDestinationId: Int = 0,
    val downstreamArgs: Bundle? = null,
) : NavArgs {

    /**
     * Both keys are written every time, including the defaults 0 and null, so fromBundle finds
     * each key present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("downstreamDestinationId", this.downstreamDestinationId)
        result.putBundle("downstreamArgs", this.downstreamArgs)
        return result
    }

    /**
     * Same key names as toBundle, so fromSavedStateHandle reads back exactly what is written here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("downstreamDestinationId", this.downstreamDestinationId)
        result.set("downstreamArgs", this.downstreamArgs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerificationFragmentArgs {
            // The class loader is set before reading so that a nested Bundle that came in through
            // a parcel can be unmarshalled with this app's classes.
            bundle.setClassLoader(EmailVerificationFragmentArgs::class.java.classLoader)
            // Checks for the key and falls back to 0, the constructor's default.
            val downstreamDestinationId: Int =
                if (bundle.containsKey("downstreamDestinationId")) bundle.getInt("downstreamDestinationId") else 0
            val downstreamArgs: Bundle? =
                if (bundle.containsKey("downstreamArgs")) bundle.getBundle("downstreamArgs") else null
            return EmailVerificationFragmentArgs(downstreamDestinationId, downstreamArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailVerificationFragmentArgs {
            // A missing key gives null, which the elvis operator turns into the default 0.
            val downstreamDestinationId: Int = savedStateHandle.get<Int>("downstreamDestinationId") ?: 0
            // No fallback is needed here, because a missing key yields null, which is already the
            // default.
            val downstreamArgs: Bundle? = savedStateHandle["downstreamArgs"]
            return EmailVerificationFragmentArgs(downstreamDestinationId, downstreamArgs)
        }
    }
}
