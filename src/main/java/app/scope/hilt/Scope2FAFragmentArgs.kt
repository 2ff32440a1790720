/*
 * Rebuilds the scope 2FA screen's navigation arguments from a Bundle. It fails with
 * IllegalArgumentException when scopeName or scope is absent or null, while isSecured falls back
 * to true.
 */
package app.scope.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.balance.BundleUtils
import com.mivetix.lilac.model.Scope
import java.io.Serializable

data class Scope2FAFragmentArgs(
    val scopeName: String,
    val scope: Scope,
    val isSecured: Boolean = true
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): Scope2FAFragmentArgs {
            val scopeName = if (BundleUtils.hasBundleKey(Scope2FAFragmentArgs::class.java, bundle, "scopeName")) {
                bundle.getString("scopeName")
                    ?: throw IllegalArgumentException("Argument \"scopeName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"scopeName\" is missing and does not have an android:defaultValue")
            }

            val scope = if (bundle.containsKey("scope")) {
                // Checks Scope's class, not the stored value, so a Scope that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException even when
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(Scope::class.java) || Serializable::class.java.isAssignableFrom(Scope::class.java)) {
                    bundle.get("scope") as Scope?
                        ?: throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Scope::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scope\" is missing and does not have an android:defaultValue")
            }

            // Mirrors the constructor default: a bundle without isSecured yields true, while a
            // stored false is read back as false.
            val isSecured = if (bundle.containsKey("isSecured")) bundle.getBoolean("isSecured") else true

            return Scope2FAFragmentArgs(scopeName, scope, isSecured)
        }
    }
}
