/*
 * Moves the filter dialog's one required argument, requestId, between a navigation Bundle or
 * SavedStateHandle and a typed object. The writers and readers use the same key.
 */
package app.registration.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the wallet filter dialog: the request id its result is sent back under.
 */
data class WalletFilterArgs(
    val requestId: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("requestId", this.requestId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("requestId", this.requestId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletFilterArgs {
            bundle.setClassLoader(WalletFilterArgs::class.java.classLoader)
            // A missing key and a key holding null fail with different messages, so the two checks
            // stay separate. For example, a bundle where putString("requestId", null) was called
            // passes this check and fails the next one.
            if (!bundle.containsKey("requestId")) {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val requestId = bundle.getString("requestId")
                ?: throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
            return WalletFilterArgs(requestId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletFilterArgs {
            // Applies the same two checks as fromBundle to the saved-state keys, so a view model
            // reading from a SavedStateHandle gets the id under the same rules.
            if (!savedStateHandle.contains("requestId")) {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val requestId = savedStateHandle.get<String>("requestId")
                ?: throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
            return WalletFilterArgs(requestId)
        }
    }
}
