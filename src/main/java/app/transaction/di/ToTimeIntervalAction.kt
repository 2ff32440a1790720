/*
 * Navigation directions to the time interval screen, carrying the selected interval and a fixed
 * request code of 14.
 */
package app.transaction.di

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable
import com.mivetix.wallet.screens.history.Interval
import com.xgo.wallet.R
import java.io.Serializable

/**
 * Two instances are equal when their intervals are equal, because reqID is a constant.
 */
class ToTimeIntervalAction(
    val selected: Interval
) : NavDirections {
    val reqID: Int = 14

    override val actionId: Int get() = R.id.toTimeInterval

    /**
     * A new bundle is built on each read.
     */
    override val arguments: Bundle get() {
        val __result = Bundle()
        __result.putInt("reqID", this.reqID)
        // The type check runs at runtime. An enum Interval matches the Serializable branch,
        // because every Java enum is Serializable. A type that is neither Parcelable nor
        // Serializable throws here, on reading the arguments, rather than when the object is
        // constructed.
        if (Parcelable::class.java.isAssignableFrom(Interval::class.java)) {
            __result.putParcelable("selected", this.selected as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Interval::class.java)) {
            __result.putSerializable("selected", this.selected as Serializable)
        } else {
            throw UnsupportedOperationException(Interval::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    override fun toString(): String {
        return "ToTimeInterval(reqID=$reqID, selected=$selected)"
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is ToTimeIntervalAction) return false

        if (reqID != other.reqID) return false
        if (selected != other.selected) return false
        return true
    }

    override fun hashCode(): Int {
        // For an interval whose hashCode is h, the result is 31 * 14 + h = 434 + h.
        var result = reqID
        result = 31 * result + selected.hashCode()
        return result
    }
}
