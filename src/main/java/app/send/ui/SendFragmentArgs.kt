/*
 * Carries the send screen's navigation arguments and moves them in and out of an Android Bundle.
 * toBundle and fromBundle use the same string key per property, so a renamed key must change in
 * both. Only code is required. Missing optional strings become null, a missing isSecured becomes
 * true, and source is stored as Parcelable or Serializable depending on what NavigationSource
 * implements.
 */
package app.send.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import java.io.Serializable

/**
 * Navigation arguments for the send screen.
 * @property code required code argument
 * @property address pre-filled recipient address
 * @property paymentId payment ID
 * @property externalId external transaction reference
 * @property walletId wallet reference
 * @property amount pre-filled amount string
 * @property comment optional payment comment
 * @property isSecured secured flag, true unless passed otherwise
 * @property source navigation source identifier for analytics
 */
data class SendFragmentArgs(
    val code: String,
    val address: String? = null,
    val paymentId: String? = null,
    val externalId: String? = null,
    val walletId: String? = null,
    val amount: String? = null,
    val comment: String? = null,
    val isSecured: Boolean = true,
    val source: NavigationSource? = null
) : NavArgs {
    /** The dashboard's form: the coin's id and where the user came from. */
    constructor(coinId: String, analyticsAttributes: NavigationSource?) : this(code = coinId, source = analyticsAttributes)

    /**
     * Converts args into a bundle for navigation transport.
     * @return populated [Bundle]
     */
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        // Every property is written, including null ones, so fromBundle finds each key present and
        // reads the stored value rather than its default.
        val __result = Bundle()
        __result.putString("code", this.code)
        __result.putString("address", this.address)
        __result.putString("paymentId", this.paymentId)
        __result.putString("externalId", this.externalId)
        __result.putString("walletId", this.walletId)
        __result.putString("amount", this.amount)
        __result.putString("comment", this.comment)
        // Written unconditionally, so a round trip keeps false; the true default in fromBundle
        // only applies when the key is absent.
        __result.putBoolean("isSecured", this.isSecured)
        // The type check runs on the class at runtime: Parcelable wins if NavigationSource
        // implements both, and a null source is still stored under the key through the nullable
        // cast.
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            __result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            __result.putSerializable("source", this.source as Serializable?)
        }
        return __result
    }
    companion object {
        @JvmStatic
        /**
         * Creates args from a bundle.
         * @param bundle source bundle
         * @return parsed [SendFragmentArgs]
         */
        fun fromBundle(bundle: Bundle): SendFragmentArgs {
            // Sets the class loader before any read so a parcelled or serialized NavigationSource
            // can be rebuilt with the app's classes.
            bundle.classLoader = SendFragmentArgs::class.java.classLoader
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __address : String?
            if (bundle.containsKey("address")) {
                __address = bundle.getString("address")
            } else {
                __address = null
            }
            val __paymentId : String?
            if (bundle.containsKey("paymentId")) {
                __paymentId = bundle.getString("paymentId")
            } else {
                __paymentId = null
            }
            val __externalId : String?
            if (bundle.containsKey("externalId")) {
                __externalId = bundle.getString("externalId")
            } else {
                __externalId = null
            }
            val __walletId : String?
            if (bundle.containsKey("walletId")) {
                __walletId = bundle.getString("walletId")
            } else {
                __walletId = null
            }
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
            } else {
                __amount = null
            }
            val __comment : String?
            if (bundle.containsKey("comment")) {
                __comment = bundle.getString("comment")
            } else {
                __comment = null
            }
            val __isSecured : Boolean
            // Matches the constructor default: a bundle without "isSecured" yields true, while a
            // stored false stays false.
            if (bundle.containsKey("isSecured")) {
                __isSecured = bundle.getBoolean("isSecured")
            } else {
                __isSecured = true
            }
            val __source : NavigationSource?
            if (bundle.containsKey("source")) {
                // The value is read untyped and cast, so a stored object of another type fails at
                // the cast; the unsupported-type exception is raised only when the key exists.
                if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
                    __source = bundle.get("source") as NavigationSource?
                } else {
                    throw UnsupportedOperationException(NavigationSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __source = null
            }
            // Arguments are positional and must follow the primary constructor's parameter order;
            // swapping two strings would compile yet mix up fields.
            return SendFragmentArgs(__code, __address, __paymentId, __externalId,
                    __walletId, __amount, __comment, __isSecured, __source)
        }
    }
}
