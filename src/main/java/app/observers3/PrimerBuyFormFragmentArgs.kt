/*
 * Rebuilds the Primer buy form's typed navigation arguments from a Bundle. fromBundle reads the
 * keys in declaration order and throws IllegalArgumentException at the first required key that is
 * absent. A string key that holds null also throws. Only haveCompletedBillingAddress is optional,
 * and it defaults to true. The user value may be null, but its key must exist.
 */
package app.observers3

import android.os.Bundle
import android.os.Parcelable
import app.balance.BundleUtils
import com.mivetix.wallet.data.kyc.KycUser
import java.io.Serializable

data class PrimerBuyFormFragmentArgs(
    val code: String,
    val targetCode: String,
    val amount: String,
    val price: String,
    val user: KycUser?,
    val orderId: String,
    val clientToken: String,
    val haveCompletedBillingAddress: Boolean,
) : androidx.navigation.NavArgs {

    companion object {

        /**
         * Lets Java callers use fromBundle as a static method of the class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrimerBuyFormFragmentArgs {
            // Presence of code is checked through BundleUtils.hasBundleKey with this class, while
            // all later keys use Bundle.containsKey.
            if (BundleUtils.hasBundleKey(PrimerBuyFormFragmentArgs::class.java, bundle, "code").not()) {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            // getString yields null for a stored null and also for a value that is not a String,
            // so both cases throw here.
            val code = bundle.getString("code") ?: throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
            if (bundle.containsKey("targetCode").not()) {
                throw IllegalArgumentException("Required argument \"targetCode\" is missing and does not have an android:defaultValue")
            }
            val targetCode = bundle.getString("targetCode") ?: throw IllegalArgumentException("Argument \"targetCode\" is marked as non-null but was passed a null value.")
            if (bundle.containsKey("amount").not()) {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val amount = bundle.getString("amount") ?: throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
            if (bundle.containsKey("price").not()) {
                throw IllegalArgumentException("Required argument \"price\" is missing and does not have an android:defaultValue")
            }
            val price = bundle.getString("price") ?: throw IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.")
            // The key is required even though the stored user may be null.
            if (bundle.containsKey("user").not()) {
                throw IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue")
            }
            val user: KycUser?
            when {
                // The branch depends only on KycUser's declared type. The cast accepts null, but a
                // stored value of another type throws ClassCastException.
                Parcelable::class.java.isAssignableFrom(KycUser::class.java) || Serializable::class.java.isAssignableFrom(KycUser::class.java) -> user = bundle.get("user") as KycUser?
                else -> throw UnsupportedOperationException(KycUser::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (bundle.containsKey("orderId").not()) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val orderId = bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            if (bundle.containsKey("clientToken").not()) {
                throw IllegalArgumentException("Required argument \"clientToken\" is missing and does not have an android:defaultValue")
            }
            val clientToken = bundle.getString("clientToken") ?: throw IllegalArgumentException("Argument \"clientToken\" is marked as non-null but was passed a null value.")
            val haveCompletedBillingAddress: Boolean
            // A missing key gives true; a present key is read with getBoolean, for example a
            // stored false gives false.
            if (bundle.containsKey("haveCompletedBillingAddress")) {
                haveCompletedBillingAddress = bundle.getBoolean("haveCompletedBillingAddress")
            } else {
                haveCompletedBillingAddress = true
            }
            return PrimerBuyFormFragmentArgs(code, targetCode, amount, price, user, orderId, clientToken, haveCompletedBillingAddress)
        }
    }
}
