/*
 * Holds a request id and a selected MarketFilter as navigation arguments and rebuilds them from a
 * Bundle. fromBundle reads requestId only when BundleUtils.hasBundleKey reports it, then reads
 * selected after checking that the MarketFilter type is Parcelable or Serializable. A missing
 * requestId, or a missing or null selected, throws instead of falling back to a default. equals
 * and hashCode both use the two fields, so two instances holding the same values count as equal.
 */
package app.market.ui

import android.os.Bundle
import android.os.Parcelable
import app.balance.BundleUtils
import com.mivetix.wallet.screens.market.MarketFilter
import androidx.navigation.NavArgs
import java.io.Serializable

class MarketFilterFragmentArgs : NavArgs {
    @get:JvmName("getRequestId")
    val requestId: Int
    @get:JvmName("getSelected")
    val selected: MarketFilter

    constructor(requestId: Int, selected: MarketFilter) {
        this.requestId = requestId
        this.selected = selected
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) return true
        if (`object` == null || javaClass != `object`.javaClass) return false
        val that = `object` as MarketFilterFragmentArgs
        // Both fields must match, and selected is compared with ==, so MarketFilter's own equals
        // decides that part.
        return if (requestId != that.requestId) false else selected == that.selected
    }

    override fun hashCode(): Int {
        var result = requestId
        // For example, requestId 2 gives 62 plus selected's hash code.
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "MarketFilterFragmentArgs(" +
                "requestId=" + requestId +
                ", selected=" + selected +
                ")"
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): MarketFilterFragmentArgs {
            val __requestId: Int
            __requestId = if (BundleUtils.hasBundleKey(
                    MarketFilterFragmentArgs::class.java, bundle, "requestId"
                )
            ) {
                bundle.getInt("requestId")
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            val __selected: MarketFilter
            if (bundle.containsKey("selected")) {
                // The check is on the MarketFilter class, not the stored value, so a type that is
                // neither Parcelable nor Serializable fails even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(MarketFilter::class.java) || Serializable::class.java.isAssignableFrom(
                        MarketFilter::class.java
                    )
                ) {
                    // A key that is present but holds null is rejected here, because selected is
                    // non-null.
                    __selected = bundle["selected"] as MarketFilter?
                        ?: throw IllegalArgumentException("Argument \"selected\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        MarketFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue")
            }
            return MarketFilterFragmentArgs(__requestId, __selected)
        }
    }
}
