/*
 * Describes navigation to the transfer destination: a fixed action id and a Bundle that is rebuilt
 * on each read of arguments. target and amount are stored as nullable strings. mode and source are
 * stored as Parcelable or Serializable, depending on their class. A mode type that is neither
 * makes the getter throw, while a source type that is neither is silently left out of the bundle.
 */
package wallet.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.xgo.wallet.R
import java.io.Serializable

data class ToTransferDirections(
    val mode: PickerMode,
    val target: String?,
    val source: NavigationSource?,
    val amount: String?,
) : NavDirections {

    override val actionId: Int get() = R.id.toTransferFragment

    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("target", this.target)
        // The test is on the declared class, not on the value, so the same branch is taken every
        // time.
        if (Parcelable::class.java.isAssignableFrom(PickerMode::class.java)) {
            bundle.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickerMode::class.java)) {
            bundle.putSerializable("mode", this.mode as PickerMode)
        } else {
            throw UnsupportedOperationException(PickerMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null source is still written, as a null entry under "source", and is not omitted.
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            bundle.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            bundle.putSerializable("source", this.source as Serializable?)
        }
        bundle.putString("amount", this.amount)
        return bundle
    }

    /**
     * Names the target fragment rather than this class, so logs show where navigation goes.
     */
    override fun toString(): String =
        "ToTransferFragment(mode=$mode, target=$target, source=$source, amount=$amount)"

}
