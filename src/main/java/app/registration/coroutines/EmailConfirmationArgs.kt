/*
 * Carries the three required string arguments of the email confirmation dialog between a
 * navigation Bundle, a SavedStateHandle and a typed object. toBundle and toSavedStateHandle write
 * the same three keys that fromBundle and fromSavedStateHandle read back, so renaming a key on one
 * side means renaming it on the other. Both readers check each key through requireString.
 */
package app.registration.coroutines

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the emailConfirmationDialog destination (registration_nav_graph).
 */
data class EmailConfirmationArgs(
    val title: String,
    val message: String,
    val email: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("message", this.message)
        result.putString("email", this.email)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("message", this.message)
        result.set("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailConfirmationArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.setClassLoader(EmailConfirmationArgs::class.java.classLoader)
            val title: String = requireString(bundle.containsKey("title"), bundle.getString("title"), "title")
            val message: String = requireString(bundle.containsKey("message"), bundle.getString("message"), "message")
            val email: String = requireString(bundle.containsKey("email"), bundle.getString("email"), "email")
            return EmailConfirmationArgs(title, message, email)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailConfirmationArgs {
            val title: String = requireString(savedStateHandle.contains("title"), savedStateHandle["title"], "title")
            val message: String = requireString(savedStateHandle.contains("message"), savedStateHandle["message"], "message")
            val email: String = requireString(savedStateHandle.contains("email"), savedStateHandle["email"], "email")
            return EmailConfirmationArgs(title, message, email)
        }

        /**
         * Keeps two failures apart, a key absent from the source and a key present but holding
         * null. For example, a bundle where putString("title", null) was called passes the first
         * check and fails the second.
         */
        private fun requireString(present: Boolean, value: String?, name: String): String {
            if (!present) {
                throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
            }
            return value ?: throw IllegalArgumentException("Argument \"$name\" is marked as non-null but was passed a null value.")
        }
    }
}
