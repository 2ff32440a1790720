/*
 * Carries the picker's navigation arguments and converts them to and from a Bundle under the keys
 * "target", "requestId" and "title". toBundle and fromBundle must use the same keys. The target
 * type has to be Parcelable or Serializable, or both directions throw
 * UnsupportedOperationException.
 */
package currencypicker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.balance.BundleUtils
import com.mivetix.wallet.screens.main.picker.CurrencyPickerTarget
import java.io.Serializable

data class CurrencyPickerArgs(
    val target: CurrencyPickerTarget,
    val requestId: Int,
    val title: String?
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not on the value, so every call takes the same branch. A
        // Parcelable target is stored with putParcelable and a Serializable one with
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(CurrencyPickerTarget::class.java)) {
            result.putParcelable("target", this.target as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CurrencyPickerTarget::class.java)) {
            result.putSerializable("target", this.target as Serializable)
        } else {
            throw UnsupportedOperationException(CurrencyPickerTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("requestId", this.requestId)
        result.putString("title", this.title)
        return result
    }

    /**
     * For target=SEND, requestId=3 and title=null, this prints
     * CurrencyPickerFragmentArgs(target=SEND, requestId=3, title=null).
     */
    override fun toString(): String =
        "CurrencyPickerFragmentArgs(target=" + target + ", requestId=" + requestId + ", title=" + title + ')'

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CurrencyPickerArgs {
            // A missing target or requestId throws IllegalArgumentException, while title is
            // optional.
            if (!BundleUtils.hasBundleKey(CurrencyPickerArgs::class.java, bundle, "target")) {
                throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CurrencyPickerTarget::class.java) &&
                !Serializable::class.java.isAssignableFrom(CurrencyPickerTarget::class.java)
            ) {
                throw UnsupportedOperationException(CurrencyPickerTarget::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but holds null is rejected here, because target is
                // non-null.
                val target = bundle["target"] as CurrencyPickerTarget? ?: throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("requestId")) {
                    throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
                } else {
                    val requestId = bundle.getInt("requestId")
                    var title: String?
                    title = if (bundle.containsKey("title")) {
                        bundle.getString("title")
                    } else {
                        null
                    }
                    return CurrencyPickerArgs(target, requestId, title)
                }
            }
        }
    }
}
