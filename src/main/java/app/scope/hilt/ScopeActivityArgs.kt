/*
 * Carries the arguments for opening the scope activity and converts them to and from a Bundle
 * under the same keys. toBundle writes every field, including canSkip, so fromBundle finds each
 * key on a round trip. fromBundle also accepts bundles built elsewhere, applying the canSkip
 * default of false there. Missing or null required values throw IllegalArgumentException.
 */
package app.scope.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.balance.BundleUtils
import com.mivetix.lilac.model.Scope
import java.io.Serializable

data class ScopeActivityArgs(
    val needEnable2FA: Boolean,
    val scopeName: String,
    val scope: Scope,
    val email: String,
    val canSkip: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("needEnable2FA", needEnable2FA)
        bundle.putString("scopeName", scopeName)
        // Parcelable is tried before Serializable, so a Scope implementing both is stored as
        // Parcelable; the choice depends on the class, never on the instance.
        if (Parcelable::class.java.isAssignableFrom(Scope::class.java)) {
            bundle.putParcelable("scope", scope as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Scope::class.java)) {
            bundle.putSerializable("scope", scope as Serializable)
        } else {
            throw UnsupportedOperationException(Scope::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        bundle.putString("email", email)
        bundle.putBoolean("canSkip", canSkip)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScopeActivityArgs {
            val needEnable2FA = if (BundleUtils.hasBundleKey(
                    ScopeActivityArgs::class.java,
                    bundle,
                    "needEnable2FA"
                )
            )
                bundle.getBoolean("needEnable2FA")
            else
                throw IllegalArgumentException("Required argument \"needEnable2FA\" is missing and does not have an android:defaultValue")

            val scopeName = if (bundle.containsKey("scopeName")) {
                // getString returns null both for a stored null and for a value of another type,
                // and either case throws here.
                bundle.getString("scopeName")
                    ?: throw IllegalArgumentException("Argument \"scopeName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"scopeName\" is missing and does not have an android:defaultValue")
            }

            val scope = if (bundle.containsKey("scope")) {
                if (Parcelable::class.java.isAssignableFrom(Scope::class.java) || Serializable::class.java.isAssignableFrom(Scope::class.java)) {
                    // Bundle.get returns the stored object as is, so the cast fails with
                    // ClassCastException if the key holds something that is not a Scope.
                    bundle.get("scope") as Scope?
                        ?: throw IllegalArgumentException("Argument \"scope\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Scope::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scope\" is missing and does not have an android:defaultValue")
            }

            val email = if (bundle.containsKey("email"))
                bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            else
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")

            // A bundle lacking canSkip, such as one not built by toBundle, gives false, the same
            // as the constructor default.
            val canSkip = if (bundle.containsKey("canSkip")) bundle.getBoolean("canSkip") else false

            return ScopeActivityArgs(needEnable2FA, scopeName, scope, email, canSkip)
        }
    }
}
