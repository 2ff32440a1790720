/*
 * Holds the payment chooser's navigation arguments. fromBundle reads six keys in a fixed order,
 * and each must exist. If a key is absent or holds null, it throws IllegalArgumentException with a
 * message naming that key, so the first bad key stops construction.
 */
package app.observers3

import android.os.Bundle
import android.os.Parcelable
import com.mivetix.wallet.data.response.PaymentProvider
import java.io.Serializable

/**
 * As for any Array property of a data class, equals and hashCode compare providers by array
 * reference, not by contents.
 */
data class PaymentChooserArgs(
    val providers: Array<PaymentProvider>,
    val selectedProvider: PaymentProvider,
    val source: String,
    val target: String,
    val sourceAmount: String,
    val requestId: Int
) : androidx.navigation.NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentChooserArgs {
            // The app's class loader is needed to unmarshal PaymentProvider objects stored in the
            // Bundle.
            bundle.classLoader = PaymentChooserArgs::class.java.classLoader
            val __providers: Array<PaymentProvider>
            // containsKey separates a missing key from one that is present but null, and each case
            // has its own message.
            if (!bundle.containsKey("providers")) {
                throw IllegalArgumentException("Required argument \"providers\" is missing and does not have an android:defaultValue")
            } else {
                // Each Parcelable is cast to PaymentProvider, so any element of another type
                // throws ClassCastException.
                val providers = bundle.getParcelableArray("providers")?.map { it as PaymentProvider }?.toTypedArray()
                if (providers == null) {
                    throw IllegalArgumentException("Argument \"providers\" is marked as non-null but was passed a null value.")
                }
                __providers = providers
            }
            val __selectedProvider: PaymentProvider
            if (!bundle.containsKey("selectedProvider")) {
                throw IllegalArgumentException("Required argument \"selectedProvider\" is missing and does not have an android:defaultValue")
            } else {
                // This check depends only on the class, so it gives the same result on every call.
                // It throws UnsupportedOperationException only if PaymentProvider is neither
                // Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(PaymentProvider::class.java)) {
                    if (!Serializable::class.java.isAssignableFrom(PaymentProvider::class.java)) {
                        throw UnsupportedOperationException(
                            PaymentProvider::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                // The cast is to a nullable type, so a stored null reaches the explicit check
                // below; a value of the wrong type throws ClassCastException.
                val selectedProvider = bundle["selectedProvider"] as PaymentProvider?
                if (selectedProvider == null) {
                    throw IllegalArgumentException("Argument \"selectedProvider\" is marked as non-null but was passed a null value.")
                }
                __selectedProvider = selectedProvider
            }
            val __source: String
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            } else {
                // The key is known to exist here, so null means a stored null or a non-String
                // value.
                val source = bundle.getString("source")
                if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
                __source = source
            }
            val __target: String
            if (!bundle.containsKey("target")) {
                throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue")
            } else {
                val target = bundle.getString("target")
                if (target == null) {
                    throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
                }
                __target = target
            }
            val __sourceAmount: String
            if (!bundle.containsKey("sourceAmount")) {
                throw IllegalArgumentException("Required argument \"sourceAmount\" is missing and does not have an android:defaultValue")
            } else {
                val sourceAmount = bundle.getString("sourceAmount")
                if (sourceAmount == null) {
                    throw IllegalArgumentException("Argument \"sourceAmount\" is marked as non-null but was passed a null value.")
                }
                __sourceAmount = sourceAmount
            }
            val __requestId: Int
            if (!bundle.containsKey("requestId")) {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            } else {
                // No null check is possible for an Int: a non-Int value under this key reads as 0.
                __requestId = bundle.getInt("requestId")
            }
            return PaymentChooserArgs(
                __providers,
                __selectedProvider,
                __source,
                __target,
                __sourceAmount,
                __requestId
            )
        }
    }
}
