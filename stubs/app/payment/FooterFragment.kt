// Stand-in for the card-checkout SDK's class (the SDK is not served): a checkout screen with a
// content part, a state part and an action footer, moved between numbered states.
package app.payment

import android.view.View
import androidx.fragment.app.Fragment

abstract class FooterFragment : Fragment() {
    /** The state the screen is in; set by updateState. */
    var state: Int = 0
        private set

    abstract fun binding(): FooterBinding

    open fun updateState(state: Int) {
        this.state = state
    }
}

/** The views of a FooterFragment that its observers switch. */
class FooterBinding(
    val contentLayout: View,
    val stateLayout: FooterStateBinding,
    val actionLayout: View,
)

/** The state part of a FooterFragment. */
class FooterStateBinding(val container: View)
